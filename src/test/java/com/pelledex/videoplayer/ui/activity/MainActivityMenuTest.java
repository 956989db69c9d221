/*
 * Exercises MainActivity's options menu for the theme picker and the resume-mode dialog. Each test
 * starts from cleared preferences, a registered media provider and granted storage permissions. It
 * then opens a dialog through the menu, acts on it and reads the value stored in the data manager.
 */
package com.pelledex.videoplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ListView;

import com.android.providers.media.MediaProvider;
import com.pelledex.videoplayer.App;
import com.pelledex.videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorPickerDialog;
import unnamed.ColorUtils;
import unnamed.ThemePreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityMenuTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void startMainActivity() {
        // Clearing and committing the preferences keeps values from an earlier test from leaking,
        // so defaults apply.
        app.getDataManager().getEditor().clear().commit();
        // Registers MediaProvider under the media authority so content queries resolve while the
        // activity is set up.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AlertDialog openResumeDialog() {
        shadowOf(activity).clickMenuItem(R.id.resume);
        // The latest dialog is the one the resume item just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsStoresTheChosenThemeAndRethemesTheActivity() {
        shadowOf(activity).clickMenuItem(R.id.settings);
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        GridView grid = picker.findViewById(R.id.grid_colors);

        // Clicking swatch 8's lay_color stores AppThemeCyan and sets the status bar to the
        // darkened cyan.
        grid.getAdapter().getView(8, null, grid).findViewById(R.id.lay_color).performClick();

        assertEquals(R.style.AppThemeCyan, app.getDataManager().getInt(ThemePreferences.PrefKeys.THEME, 0));
        assertEquals(ColorUtils.darken(ContextCompat.getColor(app, R.color.cyan)), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void resumeOkStoresTheTappedChoice() {
        AlertDialog dialog = openResumeDialog();
        ListView list = dialog.getListView();
        // With cleared preferences the list preselects index 2.
        assertEquals(2, list.getCheckedItemPosition());

        // Tapping index 1 and pressing OK stores 2, the tapped index plus one.
        list.performItemClick(list.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the click before the preference is read.
        ShadowLooper.idleMainLooper();

        assertEquals(2, app.getDataManager().getInt(ThemePreferences.PrefKeys.RESUME_MODE, 0));
    }

    @Test
    public void resumeOkWithoutATapStoresTheCheckedChoice() {
        openResumeDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // OK without a tap stores 3, the preselected index 2 plus one.
        assertEquals(3, app.getDataManager().getInt(ThemePreferences.PrefKeys.RESUME_MODE, 0));
    }

    @Test
    public void resumeCancelKeepsTheStoredChoice() {
        // A stored mode of 1 must survive: tapping index 2 and then Cancel writes nothing and
        // closes the dialog.
        app.getDataManager().saveInt(ThemePreferences.PrefKeys.RESUME_MODE, 1);
        AlertDialog dialog = openResumeDialog();

        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(!dialog.isShowing());
        assertEquals(1, app.getDataManager().getInt(ThemePreferences.PrefKeys.RESUME_MODE, 0));
    }
}
