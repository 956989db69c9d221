/*
 * Tests the rules behind the home list. Stored integer values for MediaSource and SortOrder must
 * map back to their constants, and each SortOrder column must order a MediaStore video query as
 * expected. SelectableAdapter must count selections and clear them when selection mode ends. The
 * queries run against a real MediaProvider registered with Robolectric and seeded with three
 * videos.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeListRulesTest {

    @Test
    public void storedDefaultsAreTheFolderViewAndNameDescending() {
        // Value 0 maps to FOLDER, 1 to NAME and 6 to DESCENDING, the stored defaults.
        assertSame(MediaSource.FOLDER, MediaSource.fromValue(0));
        assertSame(SortOrder.NAME, SortOrder.fromValue(1));
        assertSame(SortOrder.DESCENDING, SortOrder.fromValue(6));
        // Every constant must round-trip through its own value.
        for (MediaSource source : MediaSource.values())
            assertSame(source, MediaSource.fromValue(source.getValue()));
        for (SortOrder order : SortOrder.values())
            assertSame(order, SortOrder.fromValue(order.getValue()));
    }

    @Test
    public void eachSortKeyOrdersTheVideoQueryByItsQuantity() {
        // Registers MediaProvider under the "media" authority so the resolver's MediaStore URIs
        // reach it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Sizes ascend ant, bee, cat, the same order as names. Dates ascend cat, bee, ant, and
        // durations ascend bee, cat, ant, so each of those gives its own order.
        insert(resolver, "/sdcard/Movies/cat.mp4", 300, 10, 2000);
        insert(resolver, "/sdcard/Movies/ant.mp4", 100, 30, 3000);
        insert(resolver, "/sdcard/Camera/bee.mp4", 200, 20, 1000);

        // No title is inserted, so these titles come from the provider, taken from the file names.
        assertEquals(Arrays.asList("ant", "bee", "cat"), titles(resolver, SortOrder.NAME.getColumn()));
        assertEquals(Arrays.asList("ant", "bee", "cat"), titles(resolver, SortOrder.SIZE.getColumn()));
        // Only the column and COLLATE NOCASE are given, so every order is ascending. Dates 10, 20,
        // 30 put cat first.
        assertEquals(Arrays.asList("cat", "bee", "ant"), titles(resolver, SortOrder.DATE.getColumn()));
        assertEquals(Arrays.asList("bee", "cat", "ant"), titles(resolver, SortOrder.LENGTH.getColumn()));

        // The projection is one string holding a comma list that ends in a COUNT(*) alias. The
        // selection closes the provider's WHERE parenthesis and opens GROUP BY bucket_id, so each
        // folder becomes one row with its video count. Media type 3 is video.
        Cursor folders = resolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{"_id,bucket_id,bucket_display_name,_data,date_modified,_size,title,width,height,mime_type, COUNT(*) AS  total"},
                "(media_type=?) AND _size>0) GROUP BY (bucket_id", new String[]{"3"},
                SortOrder.NAME.getFolderColumn() + " COLLATE NOCASE ");
        folders.moveToFirst();
        // Camera sorts before Movies by folder name. Movies is next and holds two videos, so its
        // total is 2.
        assertEquals("Camera", folders.getString(folders.getColumnIndex("bucket_display_name")));
        folders.moveToNext();
        assertEquals(2, folders.getInt(folders.getColumnIndex("total")));
        folders.close();
    }

    @Test
    public void togglingCountsSelectionsAndLeavingSelectionModeClearsThem() {
        final List<VideoItem> videos = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            videos.add(new VideoItem(0, i + 1, "v" + i, 0, "", "", 0));
        final List<Boolean> modes = new ArrayList<>();
        // A stub adapter: for selection, only getItemCount and the injected videos list matter.
        SelectableAdapter adapter = new SelectableAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        };
        adapter.videos = videos;
        adapter.selectionListener = new TimelineListener() {
            @Override
            public void onSelectionModeChanged(boolean inSelectionMode) {
                modes.add(inSelectionMode);
            }
        };

        // Item 2 is toggled twice and so ends up unselected, leaving only item 0.
        adapter.toggleItem(2);
        adapter.toggleItem(0);
        adapter.toggleItem(2);
        assertEquals(1, adapter.getSelectedCount());
        assertEquals(Arrays.asList(videos.get(0).getUri()), adapter.getSelectedUris());

        // Leaving selection mode empties the count and resets each item's selected flag. The last
        // mode reported to the listener is false.
        adapter.setSelectionMode(false, true);
        assertEquals(0, adapter.getSelectedCount());
        assertEquals(false, videos.get(0).getSelected());
        assertEquals(false, modes.get(modes.size() - 1));
    }

    /**
     * Inserts one video row with path, size, modified date, duration and mp4 MIME type. The
     * provider fills in the other columns.
     */
    private static void insert(ContentResolver resolver, String path, long size, long date, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.SIZE, size);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, date);
        values.put(MediaStore.Video.Media.DURATION, duration);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Queries the video table sorted case-insensitively by the given column and returns the titles
     * in cursor order.
     */
    private static List<String> titles(ContentResolver resolver, String column) {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = resolver.query(uri,
                new String[]{"_id,bucket_id,bucket_display_name,_data,date_modified,_size,title,width,height,mime_type, duration"},
                null, null, column + " COLLATE NOCASE ");
        List<String> titles = new ArrayList<>();
        while (cursor.moveToNext())
            titles.add(cursor.getString(cursor.getColumnIndex("title")));
        cursor.close();
        return titles;
    }
}
