package unnamed;

import static org.junit.Assert.assertEquals;

import android.support.v4.content.ContextCompat;

import com.pelledex.videoplayer.App;
import com.pelledex.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemedActivityTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private ThemedActivity startWithStoredTheme(int themeId) {
        app.getDataManager().saveInt(ThemePreferences.PrefKeys.THEME, themeId);
        return Robolectric.buildActivity(ThemedActivity.class).setup().get();
    }

    @Test
    public void aStoredThemeColoursTheStatusBarDarkened() {
        ThemedActivity activity = startWithStoredTheme(R.style.AppThemeSkyBlue);

        assertEquals(ColorUtils.darken(ContextCompat.getColor(app, R.color.skyBlue)), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void aStoredIdThatIsNoThemeFallsBackToTheDefault() {
        ThemedActivity activity = startWithStoredTheme(R.color.skyBlue);

        assertEquals(R.style.AppTheme, app.getDataManager().getInt(ThemePreferences.PrefKeys.THEME, 0));
        assertEquals(ColorUtils.darken(ContextCompat.getColor(app, R.color.sweetPink)), activity.getWindow().getStatusBarColor());
    }
}
