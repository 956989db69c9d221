// Stands in for the device's media store (authority "media"): external video media and external files over SQLite; registered by runs and tests through Robolectric.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MediaProvider extends ContentProvider {
    private static final int VIDEO = 1, VIDEO_ID = 2, FILES = 3, FILES_ID = 4;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only external video media and external files URIs match; images, audio and every other
        // media URI throw IllegalArgumentException here, unlike the device's media store.
        MATCHER.addURI("media", "external/video/media", VIDEO);
        MATCHER.addURI("media", "external/video/media/#", VIDEO_ID);
        MATCHER.addURI("media", "external/file", FILES);
        MATCHER.addURI("media", "external/file/#", FILES_ID);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null name makes the database in-memory, so rows last only as long as this provider
        // instance, unlike the device's media store, which persists them.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _size INTEGER, _display_name TEXT, title TEXT, mime_type TEXT,"
                        + " media_type INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                        + " datetaken INTEGER, duration INTEGER, bucket_id INTEGER,"
                        + " bucket_display_name TEXT, width INTEGER, height INTEGER, resolution TEXT)");
                db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE media_type = "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        int match = match(uri);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(match == VIDEO || match == VIDEO_ID ? "video" : "files");
        if (match == VIDEO_ID || match == FILES_ID)
            builder.appendWhere("_id = " + ContentUris.parseId(uri));
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, selection,
                selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Fills what the device derives from the path: names, bucket, dates and, for video media,
     * the media type.
     */
    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        int match = match(uri);
        ContentValues values = new ContentValues(initialValues);
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        long now = System.currentTimeMillis() / 1000;
        if (match == VIDEO)
            values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        else if (!values.containsKey(MediaStore.Files.FileColumns.MEDIA_TYPE)
                && String.valueOf(values.getAsString(MediaStore.MediaColumns.MIME_TYPE)).startsWith("video/"))
            values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        if (path != null) {
            File file = new File(path);
            String name = file.getName();
            String parent = file.getParent();
            putIfAbsent(values, MediaStore.MediaColumns.DISPLAY_NAME, name);
            putIfAbsent(values, MediaStore.MediaColumns.TITLE,
                    name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
            if (parent != null) {
                if (!values.containsKey(MediaStore.Video.Media.BUCKET_ID))
                    values.put(MediaStore.Video.Media.BUCKET_ID, parent.toLowerCase().hashCode());
                putIfAbsent(values, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, new File(parent).getName());
            }
            if (!values.containsKey(MediaStore.MediaColumns.SIZE) && file.exists())
                values.put(MediaStore.MediaColumns.SIZE, file.length());
        }
        if (!values.containsKey(MediaStore.MediaColumns.DATE_ADDED))
            values.put(MediaStore.MediaColumns.DATE_ADDED, now);
        if (!values.containsKey(MediaStore.MediaColumns.DATE_MODIFIED))
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        long id = helper.getWritableDatabase().insertOrThrow("files", null, values);
        Uri inserted = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(inserted, null);
        return inserted;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        String where = selection == null || selection.isEmpty() ? null : "(" + selection + ")";
        if (match == VIDEO || match == VIDEO_ID)
            where = DatabaseUtils.concatenateWhere(where,
                    "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        if (match == VIDEO_ID || match == FILES_ID)
            where = DatabaseUtils.concatenateWhere(where, "_id = " + ContentUris.parseId(uri));
        int count = helper.getWritableDatabase().delete("files", where, selectionArgs);
        if (count > 0)
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates always throw here; the device's media store accepts them.
        throw new UnsupportedOperationException("update " + uri);
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI here; the device's media store reports MIME types for its item and
        // directory URIs.
        return null;
    }

    private static int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH)
            throw new IllegalArgumentException("Unknown URI " + uri);
        return match;
    }

    private static void putIfAbsent(ContentValues values, String key, String value) {
        if (!values.containsKey(key))
            values.put(key, value);
    }
}
