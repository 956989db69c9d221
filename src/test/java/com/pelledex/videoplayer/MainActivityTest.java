/*
 * Drives MainActivity end to end on the same simulated device as AppStart, whose helpers it
 * imports. Each test seeds the media store, launches through the splash, then acts through menu
 * items, taps, touches, back presses and search. It idles after each step so background loads
 * finish before the asserts read adapter keys, on-screen rows or stored preferences. showAds swaps
 * the application's random source so ad slots are always or never mixed in, keeping row counts
 * fixed. Clearing preferences in setUp makes every test start on the default home view with the
 * default sort: titles descending.
 */
package com.pelledex.videoplayer;

import static com.pelledex.videoplayer.AppStart.addVideos;
import static com.pelledex.videoplayer.AppStart.idle;
import static com.pelledex.videoplayer.AppStart.launch;
import static com.pelledex.videoplayer.AppStart.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelledex.videoplayer.ui.activity.MainActivity;
import com.pelledex.videoplayer.ui.activity.VideoActivity;
import com.pelledex.videoplayer.view.videoplayer.a.CustomPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.GoogleNativeAd;
import unnamed.ListEntry;
import unnamed.NativeAdBase;
import unnamed.MediaSource;
import unnamed.ThemePreferences;
import unnamed.VideoItem;
import unnamed.VideoListFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    @Before
    public void setUp() {
        // Each test gets a fresh application, so providers and permissions are registered again.
        AppStart.setUpDevice();
        // The stored preferences outlive the test's application through ThemePreferences' instance.
        ((App) RuntimeEnvironment.getApplication()).getDataManager().getEditor().clear().commit();
    }

    /** Whether fragments created from now on mix ad slots into their video rows. */
    private static void showAds(final boolean show) {
        // Replaces the application's private field named random by reflection. nextBoolean answers
        // show, and every bounded nextInt draw answers 0, so the outcome is the same on every run.
        ReflectionHelpers.setField(RuntimeEnvironment.getApplication(), "random", new Random() {
            @Override
            public boolean nextBoolean() {
                return show;
            }

            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
    }

    private static Menu menu(MainActivity main) {
        // Items are looked up through the toolbar's menu, so they exist only once the activity has
        // built it.
        return main.binding.toolbar.getMenu();
    }

    private static void select(MainActivity main, int itemId) {
        // Calls the handler directly, as a tap on the item would, then idles so the reload it
        // starts completes.
        main.onOptionsItemSelected(menu(main).findItem(itemId));
        idle();
    }

    private static VideoListFragment fragment(MainActivity main) {
        return (VideoListFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    private static RecyclerView list(MainActivity main) {
        return fragment(main).getBinding().recyclerView;
    }

    private static void tapRow(MainActivity main, int row) {
        // getChildAt counts only attached rows, so the index matches an adapter position only
        // while the list is scrolled to the top.
        list(main).getChildAt(row).performClick();
        idle();
    }

    /** A finger's tap on the row's title, dispatched to the row as a touch screen would. */
    private static void touchTitle(MainActivity main, int row) {
        View item = list(main).getChildAt(row);
        int[] title = new int[2], base = new int[2];
        item.findViewById(R.id.text_title).getLocationInWindow(title);
        item.getLocationInWindow(base);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            item.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, title[0] - base[0] + 1, title[1] - base[1] + 1, 0));
        idle();
    }

    private static boolean upArrow(MainActivity main) {
        return (main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    private static List<Integer> rowTypes(MainActivity main) {
        List<Integer> types = new ArrayList<>();
        // Reads keys from the adapter data rather than from views, so rows that are off screen
        // count too.
        for (ListEntry entry : fragment(main).getListAdapter().getData()) types.add(entry.getKey());
        return types;
    }

    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // Keeps the text before the first " | ", e.g. "ant" from "ant | 01:05".
        for (String row : rows(main)) titles.add(row.split(" \\| ")[0]);
        return titles;
    }

    private static int stored(String key) {
        // -1 marks a key that was never stored.
        return ((App) RuntimeEnvironment.getApplication()).getDataManager().getInt(key, -1);
    }

    private static boolean showsText(View view, String text) {
        // Needs an exact text match and counts it only if the view and all its ancestors are
        // visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.isShown();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The alpha and scale a view is drawn with, multiplied up to the list. */
    private static float drawn(View view, View list) {
        float drawn = 1;
        // Multiplies alpha and both scales from the view up to, but not including, the list, so 1
        // means fully drawn and 0 means hidden. The list must be an ancestor of the view.
        for (View v = view; v != list; v = (View) v.getParent()) drawn *= v.getAlpha() * v.getScaleX() * v.getScaleY();
        return drawn;
    }

    @Test
    public void opensOnTheStoredHomeViewWithTheMediaStoreFolders() throws Exception {
        showAds(false);
        addVideos("Movies/Holiday/beach.mp4", "Movies/Holiday/mountains.mp4", "DCIM/Camera/birthday.mp4");
        MainActivity main = launch();

        // With preferences cleared, the app opens on the FOLDER view under its default title.
        assertEquals("Video Player", main.getSupportActionBar().getTitle());
        assertSame(MediaSource.FOLDER, main.viewMode);
        // The first row has key 5 and is skipped by subList(1, 3). Then comes one key-2 row per
        // folder, Holiday with two videos before Camera with one.
        assertEquals(Arrays.asList(5, 2, 2), rowTypes(main));
        assertTrue(((ImageView) list(main).getChildAt(1).findViewById(R.id.image_view)).getDrawable() != null);
        assertEquals(Arrays.asList("Holiday | 2 Videos", "Camera | 1 Videos"), rows(main).subList(1, 3));
    }

    @Test
    public void tappingAFolderOpensItsVideosAndBackReturnsToTheFolders() throws Exception {
        showAds(false);
        addVideos("Movies/Holiday/beach.mp4", "Movies/Holiday/mountains.mp4", "DCIM/Camera/birthday.mp4");
        MainActivity main = launch();

        // Row 1 is the first folder, Holiday, because row 0 is the key-5 row.
        touchTitle(main, 1);
        assertSame(MediaSource.FOLDERITEM, main.viewMode);
        assertEquals("Holiday", main.getSupportActionBar().getTitle());
        assertTrue(upArrow(main));
        // Titles descend, so mountains comes before beach; their 195 s and 65 s show as 03:15 and
        // 01:05.
        assertEquals(Arrays.asList("mountains | 03:15", "beach | 01:05"), rows(main));

        // Searching inside the folder and pressing back returns to the same folder with its rows
        // intact, not to the top level.
        main.search("ount");
        idle();
        main.onBackPressed();
        idle();
        assertEquals("Holiday", main.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("mountains | 03:15", "beach | 01:05"), rows(main));

        main.onBackPressed();
        idle();
        assertEquals("Video Player", main.getSupportActionBar().getTitle());
        assertFalse(upArrow(main));
        assertEquals(Arrays.asList("Holiday | 2 Videos", "Camera | 1 Videos"), rows(main).subList(1, 3));
    }

    @Test
    public void videoListShowsTitleAndDurationWithAdSlotsBeforeEvery15th() throws Exception {
        showAds(true);
        String[] paths = new String[16];
        // Names clip01 to clip16 sort in the same order as insertion and duration.
        for (int i = 0; i < 16; i++) paths[i] = String.format("Movies/clip%02d.mp4", i + 1);
        addVideos(paths);
        MainActivity main = launch();

        select(main, R.id.videolist);
        assertSame(MediaSource.VIDEOLIST, main.viewMode);
        List<Integer> types = rowTypes(main);
        // 16 videos plus two key-4 slots: one at index 0 and one at 16, after fifteen videos,
        // which leaves the last video at 17.
        assertEquals(18, types.size());
        assertEquals(Arrays.asList(0, 16), Arrays.asList(types.indexOf(4), types.lastIndexOf(4)));
        // Descending titles put clip16 first. Its duration is 65 s plus 15 × 130 s, or 2015 s,
        // which shows as 33:35.
        assertEquals("clip16 | 33:35", rows(main).get(1));
    }

    @Test
    public void timelineIsAThreeColumnGridWithHeadersByTheCurrentSort() throws Exception {
        showAds(false);
        addVideos("Movies/Holiday/beach.mp4", "Movies/Holiday/mountains.mp4", "DCIM/Camera/birthday.mp4");
        MainActivity main = launch();

        select(main, R.id.timeline);
        assertEquals(3, ((GridLayoutManager) list(main).getLayoutManager()).getSpanCount());
        // Headers are title initials in descending title order, and cells show durations: m for
        // mountains (195 s), then b for birthday (325 s) and beach (65 s).
        assertEquals(Arrays.asList("m", "03:15", "b", "05:25", "01:05"), rows(main));
        View cell = list(main).getChildAt(1);
        ImageView thumbnail = cell.findViewById(R.id.icon_thumbnail);
        assertTrue(thumbnail.getDrawable() != null);
        // Before any selection, the thumbnail and title are fully drawn and the selection icon is
        // at 0.
        assertEquals(1f, drawn(thumbnail, list(main)) * drawn(cell.findViewById(R.id.item_title), list(main)), 0f);
        assertEquals(0f, drawn(cell.findViewById(R.id.item_icon), list(main)), 0f);
        thumbnail.performLongClick();
        // The long click enters selection, and advancing the looper a second lets the icon's
        // change finish. The cell is fetched again by position because the list may have rebound
        // it to another view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        cell = list(main).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(1f, drawn(cell.findViewById(R.id.item_icon), list(main)), 0f);
        // Back leaves selection mode before the next sort is picked.
        main.onBackPressed();
        idle();

        select(main, R.id.dateAsc);
        // Date sort groups by age, and every video was added during this test, so the first header
        // reads Today.
        assertEquals("Today", rows(main).get(0));
        select(main, R.id.lengthAsc);
        // Length sort: even the longest clip, 05:25, is under ten minutes.
        assertEquals("Tiny Video (< 10 minute)", rows(main).get(0));

        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, new File(Environment.getExternalStorageDirectory(), "Movies/film.mp4").getPath());
        values.put(MediaStore.Video.Media.DURATION, 2 * 3_600_000L);
        values.put(MediaStore.Video.Media.SIZE, 150L << 20);
        // Adds a two-hour entry of 150 << 20 = 157,286,400 bytes directly, with no file. With the
        // descending direction kept, it heads the length groups under the one-hour header.
        main.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        fragment(main).onRefresh();
        idle();
        assertEquals("Big Video (>= 1 Hour)", rows(main).get(0));
        select(main, R.id.sizeAsc);
        // Switching to size keeps the direction, and the 150 MiB entry falls in the 100 MB group,
        // which comes first.
        assertEquals("Medium Video (>=100MB)", rows(main).get(0));
    }

    @Test
    public void switchingViewStoresTheChoiceMirrorsItInTheMenuAndIgnoresReselection() throws Exception {
        showAds(false);
        addVideos("Movies/Holiday/beach.mp4");
        MainActivity main = launch();
        assertTrue(menu(main).findItem(R.id.folderview).isChecked());

        VideoListFragment folders = fragment(main);
        select(main, R.id.videolist);
        // Switching view replaces the fragment, so the old one is no longer added.
        assertFalse(folders.isAdded());
        // The choice is stored as the MediaSource code under HOME_VIEW, which launch reads next
        // time.
        assertEquals(MediaSource.VIDEOLIST.getValue(), stored(ThemePreferences.PrefKeys.HOME_VIEW));
        assertTrue(menu(main).findItem(R.id.videolist).isChecked());
        assertEquals(Arrays.asList("beach | 01:05"), rows(main));

        VideoListFragment shown = fragment(main);
        select(main, R.id.videolist);
        // Selecting the view already shown keeps the same fragment in place.
        assertSame(shown, fragment(main));

        select(main, R.id.folderview);
        assertTrue(menu(main).findItem(R.id.folderview).isChecked());
        // Back in the folder view, the first folder is row 1 again, after the key-5 row.
        assertEquals("Holiday | 1 Videos", rows(main).get(1));
    }

    @Test
    public void sortItemsReorderTheListAndTheOrderHoldsAfterARefresh() throws Exception {
        showAds(false);
        addVideos("V/cat.mp4", "V/ant.mp4", "V/bee.mp4");
        MainActivity main = launch();
        select(main, R.id.videolist);
        main.search("a");
        idle();
        main.onBackPressed();
        idle();
        // Searching and pressing back must restore the full list in the default order, titles
        // descending: cat, bee, ant.
        assertEquals(Arrays.asList("cat", "bee", "ant"), titles(main));

        select(main, R.id.sizeAsc);
        // sizeAsc picks the size field but keeps the descending direction: bee has 3250 bytes, ant
        // 1950 and cat 650.
        assertEquals(Arrays.asList("bee", "ant", "cat"), titles(main));
        assertTrue(menu(main).findItem(R.id.sizeAsc).isChecked());
        select(main, R.id.orderAsc);
        // orderAsc flips only the direction, giving size ascending.
        assertEquals(Arrays.asList("cat", "ant", "bee"), titles(main));
        assertTrue(menu(main).findItem(R.id.orderAsc).isChecked());
        select(main, R.id.nameAsc);
        // nameAsc switches the field to title and keeps ascending.
        assertEquals(Arrays.asList("ant", "bee", "cat"), titles(main));

        fragment(main).onRefresh();
        idle();
        // Refreshing reloads but keeps both the chosen field and the chosen direction.
        assertEquals(Arrays.asList("ant", "bee", "cat"), titles(main));
    }

    @Test
    public void searchListsMatchingTitlesAVoiceResultFillsTheBoxAndBackLeaves() throws Exception {
        showAds(false);
        addVideos("Movies/Holiday/beach.mp4", "Movies/Holiday/mountains.mp4", "DCIM/Camera/birthday.mp4");
        MainActivity main = launch();

        menu(main).performIdentifierAction(R.id.action_search, 0);
        assertTrue(main.binding.searchView.isSearchOpen());
        // Delivers RecognizerIntent results under request code 9999; the first string lands in the
        // search box.
        main.onActivityResult(9999, MainActivity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("ount"))));
        // The text box is the first child of the search view's first child.
        TextView box = (TextView) ((ViewGroup) main.binding.searchView.getChildAt(0)).getChildAt(0);
        assertEquals("ount", box.getText().toString());

        // The IME search action submits the query. The query becomes the title, and only mountains
        // contains "ount".
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertSame(MediaSource.SEARCH, main.viewMode);
        assertEquals("ount", main.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("mountains | 03:15"), rows(main));

        // One back leaves search and returns to the folder home.
        main.onBackPressed();
        idle();
        assertEquals("Video Player", main.getSupportActionBar().getTitle());
        assertEquals("Holiday | 2 Videos", rows(main).get(1));
    }

    @Test
    public void tappingAVideoOpensThePlayerWithTheListAndItsPositionWithoutAdRows() throws Exception {
        showAds(true);
        addVideos("V/cat.mp4", "V/ant.mp4", "V/bee.mp4");
        MainActivity main = launch();
        select(main, R.id.videolist);
        // With ads on, a key-4 slot at row 0 comes before the three video rows with key 1.
        assertEquals(Arrays.asList(4, 1, 1, 1), rowTypes(main));

        // Titles descend as cat, bee, ant, so row 2 is bee.
        tapRow(main, 2);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        List<?> videos = (List<?>) ((App) RuntimeEnvironment.getApplication()).getUserData();
        // Each element is cast to VideoItem, so the handed list holds videos alone. A position
        // that counted the ad row would be 2 and land on ant.
        assertEquals("bee", ((VideoItem) videos.get(started.getIntExtra("position", -1))).getTitle());

        // The info area is a second tap target and must open the same video.
        list(main).getChildAt(2).findViewById(R.id.info_container).performClick();
        idle();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals("bee", ((VideoItem) videos.get(started.getIntExtra("position", -1))).getTitle());
    }

    @Test
    public void aGoogleAdInTheFolderListShowsItsBodyBesideItsRating() throws Exception {
        showAds(false);
        addVideos("Movies/Holiday/beach.mp4");
        MainActivity main = launch();
        // nativeBannerAd is cleared and an anonymous GoogleNativeAd is held that has only a
        // headline, a 4.5 rating and a body.
        main.nativeBannerAd = null;
        main.googleNativeAd = new GoogleNativeAd() {
            public NativeAdBase.Image getIcon() { return null; }
            public String getHeadline() { return "Headline"; }
            public String getPrice() { return null; }
            public String getStore() { return null; }
            public Double getStarRating() { return 4.5; }
            public String getAdvertiser() { return null; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return null; }
        };
        // Switching away and back rebuilds the folder fragment after the ads were swapped.
        select(main, R.id.timeline);
        select(main, R.id.folderview);
        // The Facebook ad fails to load again, and its slot takes the held Google ad.
        main.nativeBannerAd.loadAd();
        idle();

        // One ad row with key 4, then the single folder row.
        assertEquals(Arrays.asList(4, 2), rowTypes(main));
        View body = list(main).getChildAt(0).findViewById(R.id.ad_body);
        assertTrue(body.isShown());
        assertEquals("Body", ((TextView) body).getText().toString());
    }

    /** Starts the activity the tap asked for and returns the title it shows and the uri it plays. */
    private static String playerOpenedBy(MainActivity main) {
        Intent started = shadowOf(main).getNextStartedActivity();
        // Builds VideoActivity from the intent the tap started. The player view must be in the
        // START state, meaning playback began on open.
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, started).setup().get();
        CustomPlayerView view = player.findViewById(R.id.player_view);
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
        String uri = shadowOf(view).getVideoURIString();
        // Returns the title plus the URI's last segment with its slash, e.g. "ant /2".
        return ((TextView) player.findViewById(R.id.tv_title)).getText() + " " + uri.substring(uri.lastIndexOf('/'));
    }

    private static void tapTitle(MainActivity main, String title) {
        // Taps every row whose text starts with the prefix. rows is read again on each pass
        // because a tap can change the list.
        for (int row = 0; row < rows(main).size(); row++)
            if (rows(main).get(row).startsWith(title)) tapRow(main, row);
    }

    @Test
    public void eachListOpensThePlayerOnTheTappedVideo() throws Exception {
        showAds(true);
        addVideos("V/cat.mp4", "V/ant.mp4", "W/bee.mp4");
        MainActivity main = launch();

        // "V |" matches the V folder row, whose first text is the folder name; inside it, the ant
        // row is tapped next.
        tapTitle(main, "V |");
        tapTitle(main, "ant");
        // ant was inserted second, so its media store row id and URI end in 2.
        assertEquals("ant /2", playerOpenedBy(main));

        main.onBackPressed();
        select(main, R.id.timeline);
        // Timeline headers are descending title initials: c holds cat (65 s), b holds bee (325 s)
        // and a holds ant (195 s).
        assertEquals(Arrays.asList("c", "01:05", "b", "05:25", "a", "03:15"), rows(main));
        // Child 5 is ant's cell, right after header a at child 4.
        list(main).getChildAt(5).findViewById(R.id.icon_thumbnail).performClick();
        idle();
        assertEquals("ant /2", playerOpenedBy(main));
    }

    @Test
    public void scanFolderAndPullToRefreshReloadAndAnEmptyStoreShowsTheEmptyFrame() throws Exception {
        showAds(false);
        MainActivity main = launch();
        select(main, R.id.videolist);
        // With nothing in the store, the list fragment shows its empty frame.
        assertTrue(fragment(main).getBinding().bottomFrame.isShown());

        addVideos("Movies/Holiday/beach.mp4");
        // Scanning picks up the file added after launch, and the empty frame goes away.
        select(main, R.id.scanfolder);
        assertFalse(fragment(main).getBinding().bottomFrame.isShown());
        assertEquals(Arrays.asList("beach | 01:05"), rows(main));

        addVideos("Movies/Holiday/mountains.mp4");
        fragment(main).onRefresh();
        idle();
        // The second addVideos call restarts durations at 65 s, so mountains also shows 01:05. It
        // comes first by descending title.
        assertEquals(Arrays.asList("mountains | 01:05", "beach | 01:05"), rows(main));
    }

    @Test
    public void backClosesSearchThenLeavesSelectionThenAsksBeforeExiting() throws Exception {
        showAds(false);
        addVideos("Movies/Holiday/beach.mp4");
        MainActivity main = launch();

        menu(main).performIdentifierAction(R.id.action_search, 0);
        // The first back only closes search.
        main.onBackPressed();
        assertFalse(main.binding.searchView.isSearchOpen());

        // A long click on row 1, the folder, enters selection and shows the secondary toolbar.
        list(main).getChildAt(1).performLongClick();
        idle();
        assertTrue(main.binding.toolbarSecondary.isShown());
        main.onBackPressed();
        idle();
        assertFalse(main.binding.toolbarSecondary.isShown());
        assertFalse(main.isFinishing());

        // At the top level with nothing open, back shows an exit prompt instead of finishing.
        main.onBackPressed();
        idle();
        assertTrue(showsText(main.binding.coordinatorMain, "Press BACK again to exit"));
        assertFalse(main.isFinishing());
        // Advancing 2.1 s lets the prompt's window lapse, so the next back prompts again. Only a
        // second back within the window finishes the activity.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
