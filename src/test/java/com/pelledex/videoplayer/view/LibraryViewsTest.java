/*
 * Checks custom layout views under Robolectric with native graphics, so drawing produces real
 * pixels that can be read back. Each view is built in a plain Activity from an attribute set and
 * laid out at exact sizes with layOut. Tests then read its padding, measured height, background
 * bitmap, drawn pixels or visibility.
 */
package com.pelledex.videoplayer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryViewsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * EXACTLY specs make the view take the given size whatever its content.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void shadowLayoutPadsByItsShadowAndDrawsItAsBackground() {
        // Radius 8px with dx -4px and dy 2px yields left padding 12 and top padding 10.
        ShadowLayout layout = new ShadowLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sl_shadowRadius, "8px")
                .addAttribute(R.attr.sl_dx, "-4px")
                .addAttribute(R.attr.sl_dy, "2px")
                .addAttribute(R.attr.sl_shadowColor, "#FF000000")
                .build());
        assertEquals(12, layout.getPaddingLeft());
        assertEquals(10, layout.getPaddingTop());

        layOut(layout, 100, 60);
        // After layout the background is a bitmap as wide as the view, with drawn shadow at the
        // center and full transparency at the corner pixel 0,0.
        Bitmap shadow = ((BitmapDrawable) layout.getBackground()).getBitmap();
        assertEquals(100, shadow.getWidth());
        assertTrue(Color.alpha(shadow.getPixel(50, 30)) > 0);
        assertEquals(0, Color.alpha(shadow.getPixel(0, 0)));
    }

    @Test
    public void rCorLayoutClearsItsCornersByTheGivenRadius() {
        // Drawing a red layout with corner_radius 20 into a 200x200 bitmap leaves pixel 1,1 inside
        // the rounded corner fully transparent, while the center stays red.
        RCorLayout layout = new RCorLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.corner_radius, "20")
                .build());
        layout.setBackgroundColor(Color.RED);
        layOut(layout, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
    }

    @Test
    public void squareLayoutTakesItsWidthAsHeight() {
        SquareLayout layout = new SquareLayout(activity, Robolectric.buildAttributeSet().build());
        // The height spec is UNSPECIFIED 0, yet the measured height equals the 120 width.
        layout.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(120, layout.getMeasuredHeight());
    }

    @Test
    public void doubleTapSeekViewShowsItsIntervalOnceAndHidesWhenTheFadeEnds() {
        // Starting invisible gives showWithAnimation something to show.
        DoubleTapSeekView view = new DoubleTapSeekView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.visibility, "invisible")
                .build());
        view.setType(DoubleTapSeekView.SeekDirection.FF);
        // An interval of 10 renders as 10 seconds in the interval text view.
        view.setInterval(10);
        assertEquals("10 seconds", ((TextView) view.findViewById(R.id.view_double_tap_seek_interval)).getText().toString());

        // The first call starts the show and returns true; a second call while it runs returns
        // false.
        assertTrue(view.showWithAnimation());
        assertFalse(view.showWithAnimation());
        // Advancing the main looper 800ms runs the fade to its end, after which the view is
        // invisible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
