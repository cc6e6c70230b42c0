/*
 * Runs under Robolectric and checks the app's resources: the main screen's title and ad view, the
 * recipe layout and its stub, the contextual menu's items and group, and the unit string array.
 */
package com.jalsanex.maindishes.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewStub;
import android.widget.PopupMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already created,
     * started and resumed.
     */
    private final Activity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startsOnTheMainScreen() {
        assertEquals("Recipes", activity.getTitle().toString());
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void recipeViewInflatesItsComponentStub() {
        View recipe = LayoutInflater.from(activity).inflate(R.layout.recipe_view, null);
        assertNotNull(recipe.findViewById(R.id.recipe_image));
        // Inflating a stub replaces it within its parent, so this passes only when the stub sits
        // directly under the recipe root.
        View component = ((ViewStub) recipe.findViewById(R.id.viewStub1)).inflate();
        assertEquals(recipe, component.getParent());
    }

    @Test
    public void contextualMenuGroupsEditForASingleTarget() {
        // The popup is never shown; it only supplies an empty Menu to inflate into.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.getMenuInflater().inflate(R.menu.contextual_menu, menu);
        assertEquals("Delete", menu.findItem(R.id.menu_delete).getTitle().toString());
        assertEquals(R.id.menu_group_single_target, menu.findItem(R.id.menu_edit).getGroupId());
    }

    @Test
    public void componentUnitsResolve() {
        String[] units = activity.getResources().getStringArray(R.array.component_units);
        // The array needs at least four entries, or index 3 throws.
        assertEquals("ml", units[3]);
    }
}
