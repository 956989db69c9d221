package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One video row. The content uri is built from videoId, and the playback range comes from a
 * cursor.
 */
public class VideoItem extends SelectableItem{

    public String path;

    public String title;

    public String displayName;

    private long dateAdded;

    public long dateModified;

    public long duration;

    public long startPosition;

    public long endPosition;

    private String folder;

    public Uri uri;

    public int videoId;

    public int index;

    public int position;

    /**
     * columnId is stored as position. The duration and start and end positions start at 0 until
     * they are set or loaded.
     */
    public VideoItem(int columnId, int videoId, String title, long dateModified,
                     String displayName, String data, long dateAdded) {
        super();
        this.startPosition = 0;
        this.endPosition = 0;
        this.duration = 0;
        this.position = columnId;
        this.title = title;
        this.videoId = videoId;
        this.dateModified = dateModified;
        this.displayName = displayName;
        this.index=0;
        this.path = data;
        this.dateAdded = dateAdded;
        // Runs last so that it uses the videoId assigned above.
        refreshUri();
    }

    /**
     * Call this again after changing videoId, or uri keeps pointing at the old id. For example,
     * videoId 42 gives the external video content uri with "/42" appended.
     */
    public void refreshUri(){
        uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoId);
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Any formatting failure falls back to "00:00" instead of throwing.
     */
    public String getDurationText() {
        try {
            return VideoUtils.formatDuration(Long.valueOf(duration));
        } catch (Exception e){
            e.printStackTrace();
            return "00:00";
        }
    }

    public void setDuration(long dur) {
        this.duration = dur;
    }

    public String getFolder() {
        return folder;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    /**
     * Failures are swallowed. If the first read throws, both positions keep their previous values,
     * 0 when freshly constructed.
     */
    public void loadFromCursor(final Cursor ci,
                               final int startIndex,
                               final int endIndex) {

        try {
            this.startPosition = ci.getLong(startIndex);
            this.endPosition = ci.getLong(endIndex);
        }catch (Exception e){

        }
    }

}
