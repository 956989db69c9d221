/*
 * Tests ColorPickerDialog opened over a ToolbarActivity. Its window sits at the bottom, and its
 * grid lists the named colours in a fixed order. Exactly one cell is marked as the current theme,
 * and clicking a cell reports that theme's style id and dismisses the dialog. The stored
 * preferences are cleared before each test, so the marked default does not depend on earlier
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.pelledex.videoplayer.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    /**
     * Expected cell names in adapter order. The click test also uses indexOf on this list as the
     * cell position, so it must match the adapter exactly.
     */
    private static final List<String> NAMES = Arrays.asList("Light Red", "Danger Red", "Sweet Pink",
            "Purple Grapes", "Deep Purple", "Fashion Blue", "Sky Blue", "Light Blue", "Cyan", "Lake Teal",
            "Default Green", "Green Apple", "Lime", "Yellow", "Amber", "Fiery Orange", "Deep Orange", "Brown",
            "Grey", "Blue Grey", "Black");

    /**
     * Collects, in order, each style id the dialog passes to its selection callback.
     */
    private final List<Integer> chosen = new ArrayList<>();

    // ThemePreferences is a process-wide singleton: values stored by an earlier test stay in it.
    @Before
    public void clearStoredPreferences() {
        app().dataManager.getEditor().clear().commit();
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private ColorPickerDialog open() {
        ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).setup().get();
        // chosen::add is the selection callback, so every reported theme is appended to chosen.
        ColorPickerDialog dialog = new ColorPickerDialog(activity, 2131624162, chosen::add);
        dialog.show();
        return dialog;
    }

    /**
     * Builds each cell fresh from the adapter and returns the name of the cell whose selection
     * image is visible, or null if none is.
     */
    private static String marked(GridView grid) {
        String marked = null;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (cell.findViewById(R.id.imgSelected).getVisibility() == View.VISIBLE) {
                // Fails as soon as a second visible mark is found, so this helper also enforces at
                // most one marked cell.
                assertEquals(null, marked);
                marked = ((TextView) cell.findViewById(R.id.txtColorName)).getText().toString();
            }
        }
        return marked;
    }

    @Test
    public void showsTheNamedColoursAtTheBottomWithSweetPinkMarkedByDefault() {
        ColorPickerDialog dialog = open();

        // Read from the window attributes after show(), once the dialog has placed its window.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        GridView grid = dialog.findViewById(R.id.grid_colors);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.txtColorName)).getText().toString());
        }
        assertEquals(NAMES, names);
        // With the preferences cleared, Sweet Pink is the marked default.
        assertEquals("Sweet Pink", marked(grid));
    }

    @Test
    public void marksTheStoredThemeAndReportsTheChosenTheme() {
        // Storing AppThemeBlack under the theme key before opening makes Black the marked cell.
        app().dataManager.saveInt(ThemePreferences.PrefKeys.THEME, R.style.AppThemeBlack);
        ColorPickerDialog dialog = open();
        GridView grid = dialog.findViewById(R.id.grid_colors);
        assertEquals("Black", marked(grid));

        // Clicks lay_color on a freshly built cell at Cyan's position. That view is not attached
        // to the grid, yet the click still reaches the dialog's callback.
        grid.getAdapter().getView(NAMES.indexOf("Cyan"), null, grid).findViewById(R.id.lay_color).performClick();

        // Exactly one callback, with the Cyan style, and the dialog has closed itself.
        assertEquals(Collections.singletonList(R.style.AppThemeCyan), chosen);
        assertFalse(dialog.isShowing());
    }
}
