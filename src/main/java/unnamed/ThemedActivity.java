package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;

import com.pelledex.videoplayer.App;

public class ThemedActivity extends ToolbarActivity {

    /**
     * Theme resource ids accepted from preferences.
     */
    int[] themeIds;

    int currentThemeId;

    /**
     * The theme is applied before super.onCreate so that views inflated later use it. app is
     * fetched here because ToolbarActivity sets it only inside super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (app == null)
            app = (App) getApplicationContext();
        themeIds = getThemeIds();
        currentThemeId = loadSavedTheme();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        applyTheme(currentThemeId);
        super.onCreate(savedInstanceState);
    }

    public int[] getThemeIds() {
        return new int[]{2131623961, 2131623971, 2131623967, 2131623970, 2131623955, 2131623958, 2131623950, 2131623959,
                2131623953, 2131623972, 2131623957, 2131623960, 2131623962, 2131623975, 2131623947, 2131623966,
                2131623954, 2131623952, 2131623956, 2131623951, 2131623949};
    }

    /**
     * A stored id that is not in themeIds is overwritten with the default. The default is itself
     * in the list, so it passes the check next time.
     */
    public int loadSavedTheme() {
        int tmpId = app.dataManager.getInt(ThemePreferences.PrefKeys.THEME, 2131623967);
        int[] s = themeIds;
        for (int id : s) {
            if (tmpId == id) {
                return tmpId;
            }
        }
        // Stored theme is unknown: reset it to the default.
        app.dataManager.saveInt(ThemePreferences.PrefKeys.THEME, 2131623967);
        return 2131623967;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a theme changed while this activity was paused.
        if (currentThemeId != loadSavedTheme()) {
            currentThemeId = loadSavedTheme();
            applyTheme(loadSavedTheme());
        }
    }

    /**
     * The order matters: set the theme first, then let views and the bars resolve attributes
     * against it.
     */
    public void applyTheme(int themeId) {
        super.setTheme(themeId);
        applyThemeToSubviews();
        applyStatusBarColor();
        applyNavigationBarColor();
    }

    @TargetApi(21)
    protected void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Drop translucent status and let the window draw the system bar backgrounds.
            window.clearFlags(67108864);
            // Integer.MIN_VALUE is the platform flag for drawing system bar backgrounds.
            window.addFlags(Integer.MIN_VALUE);
            if (app == null) {
                app = (App) getApplication();
            }
            int color = ThemeUtils.resolveThemeAttribute(this, 2130903193);
            window.setStatusBarColor(ColorUtils.darken(color));

        }
    }

    /**
     * Also writes into app's shared TypedValue. Later calls to resolveThemeAttribute overwrite
     * that value.
     */
    public void applyThemeToSubviews() {
        resolveThemeAttribute(app.getTypedValue(), 2130903077);
        for (View view : ViewChildren.collectAll(findViewById(android.R.id.content))) {
            // Views that implement ActivityCallback are told the activity is ready after each
            // theme change.
            if (view instanceof ActivityCallback) {
                ((ActivityCallback) view).onActivityReady(this);
            }
        }
    }

    @TargetApi(21)
    public void applyNavigationBarColor() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            resolveThemeAttribute(app.getTypedValue(), 2130903040);
            // When the preference is on, the bar takes the attribute just resolved into the shared
            // TypedValue. Otherwise it uses a fixed color resource.
            if (app.dataManager.getBoolean(ThemePreferences.PrefKeys.NAVIGATION_BAR, false)) {
                window.setNavigationBarColor(app.getTypedValue().data);
            } else {
                window.addFlags(Integer.MIN_VALUE);
                window.setNavigationBarColor(ContextCompat.getColor(this, 2131034156));
            }
        }
    }

}
