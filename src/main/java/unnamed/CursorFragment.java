/*
 * Base fragment for cursor-backed media lists: it caches column indexes from a cursor and runs a
 * delayed, one-shot reload. A reload is scheduled on resume when refreshInterval is non-zero and
 * cancelled on pause. The Handler task calls onReload only while the host activity is not in the
 * background. Subclasses override onReload to do the actual work.
 */
package unnamed;

import android.database.Cursor;
import android.os.Handler;

public class CursorFragment extends HostedFragment
{
    /**
     * Shared by all instances. refreshInterval only switches scheduling on; its value is never
     * used as the delay.
     */
    public static int reloadDelayMillis = 20000;
    protected int titleColumn, bucketIdColumn, dateColumn, idColumn, dataColumn, mimeColumn, durationColumn, bucketNameColumn, sizeColumn, dateTakenColumn, totalColumn;
    /**
     * scheduled stops a second task from being posted while one is pending.
     */
    private boolean pending = false, scheduled = false;
    private final Handler handler = new Handler();
    public long refreshInterval = 0;

    @Override
    public void onResume() {
        super.onResume();
        if (refreshInterval != 0)
            scheduleReload();
    }

    public void scheduleReload() {
        if (!scheduled) {
            scheduled = true;
            handler.postDelayed(reloadTask, reloadDelayMillis);
        }
    }

    private final Runnable reloadTask = new Runnable() {

        @Override
        public void run() {
            // When there is no host, or the host is in the background, the task ends with
            // scheduled still true, so scheduleReload posts nothing more until cancelReload resets
            // it.
            if (host == null)
                return;
            if (!host.inBackground) {
                onReload();
                scheduled = false;
            }
        }
    };

    public void cancelReload() {
        scheduled = false;
        handler.removeCallbacks(reloadTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelReload();
    }

    public void onReload() {
    }

    public String getCollation() {
        return " COLLATE NOCASE ";
    }

    public void loadColumnIndexes(Cursor cursor) {
        // getColumnIndex returns -1 for a column the cursor lacks, so each field must be checked
        // before it is read.
        idColumn = cursor.getColumnIndex("_id");
        bucketIdColumn = cursor.getColumnIndex("bucket_id");
        bucketNameColumn = cursor.getColumnIndex("bucket_display_name");
        dataColumn = cursor.getColumnIndex("_data");
        titleColumn = cursor.getColumnIndex("title");
        dateColumn = cursor.getColumnIndex("date_modified");
        mimeColumn = cursor.getColumnIndex("mime_type");
        durationColumn = cursor.getColumnIndex("duration");
        sizeColumn = cursor.getColumnIndex("_size");
        dateTakenColumn = cursor.getColumnIndex("datetaken");
        totalColumn = cursor.getColumnIndex("total");

        try {
            // widthColumn and heightColumn start at -1 and are updated here together with the
            // other indexes.
            widthColumn = cursor.getColumnIndex("width");
            heightColumn = cursor.getColumnIndex("height");
        } catch (Exception e) {
            // indexes keep their previous values
        }
    }

    protected int widthColumn = -1, heightColumn = -1;
}
