/*
 * Tests the generated data-binding layer through DataBindingUtil and DataBinderMapperImpl on a
 * plain Activity. It checks that each bound layout inflates to its binding class with its views
 * set, and that binding an already bound view returns the same object. It also checks that an
 * included layout's root sits inside its parent frame. Finally, the mapper returns null for a
 * layout without a binding and throws when a view's tag names a different layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelledex.videoplayer.DataBinderMapperImpl;
import com.pelledex.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void eachBoundLayoutInflatesToItsBindingWithItsViews() {
        // Inflates activity_main into the activity and returns its binding, which is the
        // SearchViewBindingImpl class.
        SearchViewBinding main = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertTrue(main instanceof SearchViewBindingImpl);
        assertNotNull(main.toolbar);
        assertNotNull(main.searchView);
        // bind() on a root that already has a binding returns that binding rather than making a
        // new one.
        assertSame(main, DataBindingUtil.bind(main.getRoot()));

        // attachToParent is false, so the FrameLayout only supplies layout parameters.
        CardBinding card = DataBindingUtil.inflate(inflater, R.layout.item_list_view, new FrameLayout(activity), false);
        assertNotNull(card.titleText);

        PlayerLayoutBinding video = DataBindingUtil.inflate(inflater, R.layout.activity_video, null, false);
        assertNotNull(video.tvTitle);
        // The root of the equalizer include is a direct child of frameTop.
        assertSame(video.frameTop, video.equalizerLayout.getRoot().getParent());
        // Idling the main looper runs any bindings scheduled on it, after which none are pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.hasPendingBindings());

        // These layouts are only checked to inflate with a root view; their fields are not
        // checked.
        int[] layouts = {R.layout.dialog_delete, R.layout.dialog_equalizer, R.layout.equalizer_fragment,
                R.layout.fragment_photo, R.layout.fragment_video, R.layout.item_album, R.layout.item_folder_native,
                R.layout.item_folder_view, R.layout.item_gads_native, R.layout.item_photo, R.layout.item_section,
                R.layout.quick_view_load_more};
        for (int layout : layouts) {
            assertNotNull(DataBindingUtil.inflate(inflater, layout, null, false).getRoot());
        }
    }

    @Test
    public void aViewInflatedPlainlyBindsByItsRootTag() {
        // A plain inflate creates no binding, so bind() must work out the layout from the root
        // view's tag.
        View row = inflater.inflate(R.layout.item_folder_view, null);
        ImageTextBinding binding = DataBindingUtil.bind(row);
        assertNotNull(binding.titleText);
        assertSame(binding, DataBindingUtil.bind(row));
    }

    @Test
    public void unknownLayoutGivesNullAndAWrongTagThrows() {
        View view = new View(activity);
        // The tag names item_photo, in the form the mapper reads from a bound root.
        view.setTag("layout/item_photo_0");
        // activity_splash has no binding, so the mapper returns null whatever the tag says.
        assertNull(new DataBinderMapperImpl().getBinding(null, view, R.layout.activity_splash));
        try {
            // The tag names a different layout than activity_main, so the mapper throws with a
            // message naming both layouts.
            new DataBinderMapperImpl().getBinding(null, view, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/item_photo_0", e.getMessage());
        }
    }
}
