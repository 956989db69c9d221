// Stands in for the device's external-storage documents provider (authority "com.android.externalstorage.documents"): a document's children and display name and the delete-document call, on real files under the removable volume's root; registered by runs and tests through Robolectric.
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;

import unnamed.StorageHelper;

public class ExternalStorageProvider extends ContentProvider {
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final int DOCUMENT = 1, CHILDREN = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "tree/*/document/*", DOCUMENT);
        MATCHER.addURI(AUTHORITY, "tree/*/document/*/children", CHILDREN);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A document's own row, or a row for each of its children. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH)
            throw new IllegalArgumentException("Unknown URI " + uri);
        String id = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        if (match == DOCUMENT) {
            // Rows carry only the document id and display name here; the device provider also
            // fills MIME type, size, flags and last-modified columns.
            addRow(cursor, id, file(id));
            return cursor;
        }
        File[] children = file(id).listFiles();
        if (children != null)
            for (File child : children)
                addRow(cursor, id + (id.endsWith(":") ? "" : "/") + child.getName(), child);
        return cursor;
    }

    /** The delete-document call: a failure reaches the caller as an exception. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method))
            throw new UnsupportedOperationException(method);
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        if (!file(DocumentsContract.getDocumentId(uri)).delete())
            throw new IllegalStateException("Failed to delete " + uri);
        return null;
    }

    /** "<volume>:<path below the volume root>" on the removable volume. */
    private File file(String documentId) {
        // Every volume id resolves under the removable volume's root here, "primary" included,
        // which the device provider maps to shared internal storage.
        return new File(StorageHelper.getSdCardRoot(getContext(), null),
                documentId.substring(documentId.indexOf(':') + 1));
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, documentId);
        row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update " + uri);
    }
}
