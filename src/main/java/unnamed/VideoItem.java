package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One video row. The content uri is built from videoId, and the width and height come from a
 * cursor.
 */
public class VideoItem extends SelectableItem{

    public String mimeType;

    public String title;

    public String path;

    private long size;

    public long dateModified;

    public long duration;

    public long width;

    public long height;

    private String folder;

    public Uri uri;

    public int videoId;

    public int index;

    public int bucketId;

    /**
     * The duration, width and height start at 0 until they are set or loaded.
     */
    public VideoItem(int bucketId, int videoId, String title, long dateModified,
                     String path, String mimeType, long size) {
        super();
        this.width = 0;
        this.height = 0;
        this.duration = 0;
        this.bucketId = bucketId;
        this.title = title;
        this.videoId = videoId;
        this.dateModified = dateModified;
        this.path = path;
        this.index=0;
        this.mimeType = mimeType;
        this.size = size;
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
            return VideoUtils.formatDuration(duration);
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

    public long getSize() {
        return size;
    }

    /**
     * Failures are swallowed. If the first read throws, width and height keep their previous
     * values, 0 when freshly constructed.
     */
    public void loadFromCursor(final Cursor cursor,
                               final int widthColumn,
                               final int heightColumn) {

        try {
            this.width = cursor.getLong(widthColumn);
            this.height = cursor.getLong(heightColumn);
        }catch (Exception e){

        }
    }

}
