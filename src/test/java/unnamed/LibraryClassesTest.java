/*
 * Exercises several helpers, each in its own test: the path-keyed video title database, a string
 * list dialog, a once-per-second tick handler on the main looper, a span builder and an activity
 * lifecycle forwarder. It also covers media utilities, Kotlin collection-to-array conversion, a
 * Parcel round trip of SavedState and ExoPlayer track labels. Robolectric supplies the
 * application, activities, looper and Parcel they need.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryClassesTest {

    @Test
    public void videoDatabaseSavesReadsUpdatesAndDeletesTitlesByPath() {
        VideoDatabaseHelper db = new VideoDatabaseHelper(RuntimeEnvironment.getApplication());
        db.saveVideo("/sdcard/a.mp4", "First");
        assertEquals("First", db.getVideo("/sdcard/a.mp4").getTitle());
        // Saving again under the same path makes getVideo return the new title.
        db.saveVideo("/sdcard/a.mp4", "Renamed");
        assertEquals("Renamed", db.getVideo("/sdcard/a.mp4").getTitle());
        db.deleteVideo("/sdcard/a.mp4");
        assertNull(db.getVideo("/sdcard/a.mp4"));
        // A path never saved yields null rather than an error.
        assertNull(db.getVideo("/sdcard/missing.mp4"));
    }

    @Test
    public void stringListDialogListsTheStringsAndReportsTheTappedPosition() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final int[] selected = {-1};
        // The callback writes into a one-element array, because a Java lambda can only capture
        // effectively final locals.
        StringListDialog dialog = new StringListDialog(activity, new ArrayList<>(Arrays.asList("Name", "Size", "Date")),
                position -> selected[0] = position);
        dialog.show();
        ListView list = dialog.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        TextView row = list.getAdapter().getView(1, null, list).findViewById(android.R.id.text1);
        assertEquals("Size", row.getText().toString());

        // Position 2 is reported even though the view passed is row 1's, so the position argument
        // decides the result. The dialog then closes.
        list.performItemClick(row, 2, 2);
        assertEquals(2, selected[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tickHandlerTicksOncePerSecondUntilStopped() {
        final List<Long> ticks = new ArrayList<>();
        TickHandler handler = new TickHandler();
        handler.setListener(ticks::add);
        handler.start();
        // start() ticks once at once and then once per second, so two idle seconds bring the count
        // to 3.
        assertEquals(1, ticks.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, ticks.size());
        // After stop(), time passing adds no further ticks.
        handler.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, ticks.size());
    }

    @Test
    public void spannableBuilderStylesAndMakesClickableOnlyTheAppendedPart() {
        final List<Object> clicked = new ArrayList<>();
        SpannableBuilder builder = new SpannableBuilder(RuntimeEnvironment.getApplication(), clicked::add);
        // The style is created after "ab" and lands on the next appended part, "cd", so it starts
        // at index 2, like the clickable span.
        builder.append("ab").createStyle().setTextSizeSp(14).apply().appendClickable("cd", "tag");
        Spanned text = (Spanned) builder.getText();
        assertEquals("abcd", text.toString());

        SpannableBuilder.StyleSpan[] styles = text.getSpans(0, 4, SpannableBuilder.StyleSpan.class);
        assertEquals(1, styles.length);
        assertEquals(2, text.getSpanStart(styles[0]));
        ClickableSpan[] links = text.getSpans(0, 4, ClickableSpan.class);
        assertEquals(2, text.getSpanStart(links[0]));
        // Clicking, even with a null view, hands the tag given to appendClickable to the builder's
        // listener.
        links[0].onClick(null);
        assertEquals(Arrays.asList((Object) "tag"), clicked);
    }

    @Test
    public void lifecycleHelperForwardsActivityEventsUntilUnregistered() {
        final List<String> events = new ArrayList<>();
        ActivityLifecycleHelper helper = new ActivityLifecycleHelper(RuntimeEnvironment.getApplication());
        // register() reports success with true.
        assertTrue(helper.register(new ActivityLifecycleHelper.LifecycleListener() {
            @Override
            public void onCreated(Activity activity, Bundle bundle) {
                events.add("created");
            }

            @Override
            public void onResumed(Activity activity) {
                events.add("resumed");
            }

            @Override
            public void onPaused(Activity activity) {
                events.add("paused");
            }
        }));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The listener is unregistered after create and resume, so the pause that follows is not
        // forwarded.
        helper.unregister();
        controller.pause();
        assertEquals(Arrays.asList("created", "resumed"), events);
    }

    @Test
    public void mediaUtilsListsVideoExtensionsAndSeesTheMainThread() {
        assertTrue(Arrays.asList(MediaUtilsKt.getVideoExtensions()).contains(".mkv"));
        assertTrue(MediaUtilsKt.isMainThread());
    }

    @Test
    public void collectionToArrayFillsALargeEnoughArrayAndMarksItsEnd() {
        List<String> list = Arrays.asList("a", "b", "c");
        // The one-argument form returns a new array holding the elements in order.
        assertArrayEquals(new Object[]{"a", "b", "c"}, CollectionToArrayKtKt.toArray(list));
        Object[] target = {"x", "x", "x", "x", "x"};
        assertSame(target, CollectionToArrayKtKt.toArray(list, target));
        // A target with room is filled in place and returned. The slot after the last element is
        // set to null, and later slots are left untouched.
        assertArrayEquals(new Object[]{"a", "b", "c", null, "x"}, target);
    }

    @Test
    public void savedStateSurvivesAParcelRoundTrip() {
        SavedState state = new SavedState();
        // Fields are set directly, and each child uses its default constructor.
        state.items = new SavedChild[]{new SavedChild(), new SavedChild()};
        state.ids = new int[]{4, 9};
        state.groups = new SavedGroup[]{new SavedGroup()};
        state.selectedIndex = 1;
        state.flags = 6;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel is rewound first, otherwise reading would start after the written data.
        parcel.setDataPosition(0);
        SavedState restored = SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Array lengths, ids, the selected index and the flags all survive the round trip.
        assertEquals(2, restored.items.length);
        assertArrayEquals(new int[]{4, 9}, restored.ids);
        assertEquals(1, restored.groups.length);
        assertEquals(1, restored.selectedIndex);
        assertEquals(6, restored.flags);
    }

    @Test
    public void trackLabelsDescribeVideoByFormatAndOtherTracksByLanguage() {
        // A video track reads as resolution, peak bitrate in Mbit with two decimals (2500000
        // becomes 2.50Mbit), id and MIME type, joined by commas.
        assertEquals("1920x1080, 2.50Mbit, id:1, video/avc",
                TrackLabelFormatter.describeTrack(new Format.Builder().setId("1").setPeakBitrate(2500000).setSampleMimeType("video/avc")
                        .setWidth(1920).setHeight(1080).build()));
        // A non-video track with language code "de" is shown by its language name.
        assertEquals("German",
                TrackLabelFormatter.describeTrack(new Format.Builder().setId("2").setSampleMimeType("audio/mp4a-latm").setLanguage("de").build()));
        // The undetermined language code "und" yields "unknown".
        assertEquals("unknown",
                TrackLabelFormatter.describeTrack(new Format.Builder().setSampleMimeType("text/vtt").setLanguage("und").build()));
    }
}
