/*
 * Keeps a title for each video file path in a SQLite table and looks the title up by path. The
 * constructor opens a writable database once and keeps it in db, which every later method uses.
 * onCreate builds the table with an autoincrement id and text columns for path and title.
 * saveVideo checks hasVideo first and then updates or inserts, so a path saved only through it
 * keeps one row. getVideo returns null when no row matches or the query throws.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores a title for each video path in SQLite.
 */
public class VideoDatabaseHelper extends SQLiteOpenHelper {

    // Database settings
    static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME = "VideoPlayer";


    static final String VIDEOS_TABLE = "Videos";
    static final String VIDEO_ID = "id";
    static final String VIDEO_PATH = "vp";
    static final String VIDEO_TITLE = "vt";


    SQLiteDatabase db;
    Context context;

    public VideoDatabaseHelper(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = ctx;

        // getWritableDatabase runs onCreate or onUpgrade as needed before it returns, so the table
        // exists once the constructor finishes.
        db = getWritableDatabase();

    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("create table " + VIDEOS_TABLE +
                "(" +
                VIDEO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                VIDEO_PATH + " text," +
                VIDEO_TITLE + " text " +
                ")");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

    }

    public void saveVideo(String path, String title) {

        ContentValues cv = new ContentValues();
        cv.put(VIDEO_PATH, path);
        cv.put(VIDEO_TITLE, title);
        if (hasVideo(path)) {
            db.update(VIDEOS_TABLE, cv, VIDEO_PATH + "=?", new String[]{path});
        } else {
            db.insert(VIDEOS_TABLE, null, cv);
        }
    }


    public void deleteVideo(String path) {
        // A null or empty path deletes nothing.
        if (path != null && path.length() > 0) {
            db.delete(VIDEOS_TABLE, VIDEO_PATH + " =?", new String[]{path});
        }
    }


    public boolean hasVideo(String path) {
        boolean hasVideo = false;

        try {
            // The query is limited to one row because only existence matters; any error is printed
            // and the method returns false.
            Cursor cursor = db.query(VIDEOS_TABLE, null, VIDEO_PATH + " =?", new String[]{path}, null, null, null, "1");

            if (cursor.getCount() > 0) {
                hasVideo = true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return hasVideo;
    }



    public VideoInfo getVideo(String path) {
        VideoInfo video = null;
        try {
            Cursor cursor = db.query(VIDEOS_TABLE, null, VIDEO_PATH + " =?", new String[]{path}, null, null, null, "1");

            if (cursor != null && cursor.getCount() > 0) {
                // moveToNext moves the cursor from before the first row onto it, and the one-row
                // limit means only that row is read.
                cursor.moveToNext();
                String vPath = cursor.getString(cursor.getColumnIndex(VIDEO_PATH));
                String vTitle = cursor.getString(cursor.getColumnIndex(VIDEO_TITLE));
                video =  new VideoInfo(vPath, vTitle);
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return video;
    }




    /**
     * VideoInfo is an inner class, so each instance holds a reference to the helper that created
     * it.
     */
    public class VideoInfo {

        public String path;
        public String title;

        public String getTitle() {
            return title;
        }

        public VideoInfo(String path, String title) {
            this.path = path;
            this.title = title;
        }
    }

}
