/*
 * Chooses the window theme from a stored id before the activity is created, and reapplies it when
 * the stored id changes. onCreate validates the id against getThemeIds through loadSavedTheme and
 * applies it before super.onCreate. applyTheme sets the theme, hands the activity to views
 * implementing ActivityCallback, and colors the status and navigation bars.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelledex.videoplayer.App;

public class ThemedActivity extends ToolbarActivity {

    int[] themeIds;

    int currentThemeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ToolbarActivity.onCreate also sets app, but it runs inside super.onCreate below, after
        // loadSavedTheme already needs app.
        if (app == null)
            app = (App) getApplicationContext();
        themeIds = getThemeIds();
        currentThemeId = loadSavedTheme();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Applied before super.onCreate, so the theme is set when the base activity initialises.
        applyTheme(currentThemeId);
        super.onCreate(savedInstanceState);
    }

    public int[] getThemeIds() {
        return new int[]{R.style.AppThemeLightRed, R.style.AppThemeDangerRed, R.style.AppTheme, R.style.AppThemePurpleGrapes, R.style.AppThemeDeepPurple, R.style.AppThemeFashionBlue, R.style.AppThemeSkyBlue, R.style.AppThemeLightBlue,
                R.style.AppThemeCyan, R.style.AppThemeLakeTeal, R.style.AppThemeDefaultGreen, R.style.AppThemeGreenApple, R.style.AppThemeLime, R.style.AppThemeYellow, R.style.AppThemeAmber, R.style.AppThemeFieryOrange,
                R.style.AppThemeDeepOrange, R.style.AppThemeBrown, R.style.AppThemeGrey, R.style.AppThemeBlueGrey, R.style.AppThemeBlack};
    }

    /**
     * Needs themeIds filled first. An id that is not in the list is overwritten in storage with
     * the default, which is then returned.
     */
    public int loadSavedTheme() {
        int storedId = app.dataManager.getInt(ThemePreferences.PrefKeys.THEME, R.style.AppTheme);
        for (int id : themeIds) {
            if (storedId == id) {
                return storedId;
            }
        }
        // Stored theme is unknown: reset it to the default.
        app.dataManager.saveInt(ThemePreferences.PrefKeys.THEME, R.style.AppTheme);
        return R.style.AppTheme;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadSavedTheme reads storage on each call, so a theme chosen on another screen is picked
        // up here on resume.
        if (currentThemeId != loadSavedTheme()) {
            currentThemeId = loadSavedTheme();
            applyTheme(loadSavedTheme());
        }
    }

    public void applyTheme(int themeId) {
        super.setTheme(themeId);
        applyThemeToSubviews();
        applyStatusBarColor();
        applyNavigationBarColor();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Drop translucent status and let the window draw the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (app == null) {
                app = (App) getApplication();
            }
            int color = ThemeUtils.resolveThemeAttribute(this, R.attr.app_primary_color);
            // The status bar takes a darkened version of the resolved primary color.
            window.setStatusBarColor(ColorUtils.darken(color));

        }
    }

    public void applyThemeToSubviews() {
        resolveThemeAttribute(app.getTypedValue(), R.attr.app_accent_color);
        for (View view : ViewChildren.collectAll(findViewById(android.R.id.content))) {
            if (view instanceof ActivityCallback) {
                ((ActivityCallback) view).onActivityReady(this);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void applyNavigationBarColor() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resolveThemeAttribute(app.getTypedValue(), R.attr.navigation_bar_color);
            // With the NAVIGATION_BAR preference on, the bar takes navigation_bar_color, resolved
            // just above into app's shared TypedValue; otherwise a fixed color resource is used.
            if (app.dataManager.getBoolean(ThemePreferences.PrefKeys.NAVIGATION_BAR, false)) {
                window.setNavigationBarColor(app.getTypedValue().data);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
            }
        }
    }

}
