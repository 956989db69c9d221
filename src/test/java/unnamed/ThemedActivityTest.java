/*
 * Tests ThemedActivity under Robolectric by saving a theme id through the App's data manager and
 * then building the activity, which applies the stored theme while it is set up. One test checks
 * that the status bar gets the theme colour darkened, one that an id naming no style falls back to
 * AppTheme both in storage and in the status bar, and one that the outside-touch listener fires
 * only for touches beyond the view's visible rectangle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelledex.videoplayer.App;
import com.pelledex.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemedActivityTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * The id has to be saved before setup(), because the activity is created and themed inside
     * that call; saving it afterwards would not change the returned activity.
     */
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
        // A colour resource id is stored as the theme, an id that names no style.
        ThemedActivity activity = startWithStoredTheme(R.color.skyBlue);

        // The fallback is written back to storage as well as applied, and its status bar colour is
        // sweetPink darkened.
        assertEquals(R.style.AppTheme, app.getDataManager().getInt(ThemePreferences.PrefKeys.THEME, 0));
        assertEquals(ColorUtils.darken(ContextCompat.getColor(app, R.color.sweetPink)), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void aTouchOutsideTheVisibleViewIsReportedAndOneInsideIsNot() {
        ThemedActivity activity = startWithStoredTheme(R.style.AppTheme);
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        // Runs the pending main-looper work so layout finishes and the view has a real visible
        // rectangle before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> reported = new ArrayList<>();
        activity.setOutsideTouchListener(view, (touched, event) -> reported.add(touched));

        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // The first touch lands on the view's centre and the second 10 pixels past its
        // bottom-right corner, so only the second is outside and the view must be reported exactly
        // once.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.right + 10, rect.bottom + 10, 0));
        assertEquals(List.of(view), reported);
    }
}
