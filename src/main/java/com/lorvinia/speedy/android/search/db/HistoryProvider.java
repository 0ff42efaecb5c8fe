/*
 * Exposes the search-history table to content-resolver callers through one URI, the history
 * directory. Every operation matches the URI first and throws UnsupportedOperationException for
 * any other. Reads and writes go through the HistoryDbHelper made in onCreate. A write that
 * changes rows notifies observers of the URI, and the cursors that query returns watch that same
 * URI, so they learn of later changes.
 */
package com.lorvinia.speedy.android.search.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.lorvinia.speedy.android.search.db.HistoryContract.HistoryEntry;

/**
 * Serves the search-history table at HistoryEntry.CONTENT_URI. The selection, its arguments and
 * the sort order come from the caller as given; values are bound as parameters.
 */
public class HistoryProvider extends ContentProvider {
    /**
     * Code that sUriMatcher returns for the history path; any other URI yields NO_MATCH.
     */
    private static final int HISTORY = 100;

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        sUriMatcher.addURI(HistoryContract.CONTENT_AUTHORITY, HistoryContract.PATH_HISTORY, HISTORY);
    }

    private HistoryDbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        // The database is not opened here; getReadableDatabase or getWritableDatabase opens it,
        // and creates it if needed, on the first query or write.
        mDbHelper = new HistoryDbHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case HISTORY:
                return HistoryEntry.CONTENT_TYPE;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        switch (sUriMatcher.match(uri)) {
            case HISTORY:
                // The sort order may end with a LIMIT clause (PublicTopSearchView passes one).
                cursor = mDbHelper.getReadableDatabase().query(HistoryEntry.TABLE_NAME,
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Watches the request URI, so a later notifyChange from insert, update or delete marks
        // this cursor's data as changed.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri returnUri;
        switch (sUriMatcher.match(uri)) {
            case HISTORY:
                long id = mDbHelper.getWritableDatabase().insert(HistoryEntry.TABLE_NAME, null, values);
                // SQLiteDatabase.insert returns -1 on failure, for example when values lack the
                // non-null query column.
                if (id < 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                // The returned URI is CONTENT_URI with the new row id appended, e.g.
                // .../history/42 for id 42.
                returnUri = ContentUris.withAppendedId(HistoryEntry.CONTENT_URI, id);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // An insert that got here always added one row, so observers are told without checking a
        // count.
        getContext().getContentResolver().notifyChange(uri, null);
        return returnUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rows;
        switch (sUriMatcher.match(uri)) {
            case HISTORY:
                rows = mDbHelper.getWritableDatabase().update(HistoryEntry.TABLE_NAME, values, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Observers are told only when at least one row changed; a count of zero skips the
        // notification.
        if (rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rows;
        switch (sUriMatcher.match(uri)) {
            case HISTORY:
                // A null selection deletes every row in the table, as SQLiteDatabase.delete does.
                rows = mDbHelper.getWritableDatabase().delete(HistoryEntry.TABLE_NAME, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        if (rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }
}
