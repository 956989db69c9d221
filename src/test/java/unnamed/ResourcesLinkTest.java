/*
 * Runs under Robolectric with a plain Application and checks that the app's generated resources
 * resolve here: ColorUtils.darken must scale the HSV value of primary_dark to 85 percent, within
 * 0.01, and app_name must read "Video Player".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.pelledex.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesLinkTest {

    @Test
    public void darkensALinkedColourByFifteenPercentOfItsValue() {
        Context context = RuntimeEnvironment.getApplication();
        int color = context.getResources().getColor(R.color.primary_dark, null);
        float[] hsv = new float[3];
        Color.colorToHSV(ColorUtils.darken(color), hsv);
        float[] original = new float[3];
        Color.colorToHSV(color, original);
        // Only the value channel is compared, so an original value of 0.60 must come back as 0.51.
        assertEquals(original[2] * 0.85f, hsv[2], 0.01f);
        assertEquals("Video Player", context.getString(R.string.app_name));
    }
}
