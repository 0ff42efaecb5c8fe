/*
 * Creates and versions the SQLite file that holds the search-history table. SQLiteOpenHelper calls
 * onCreate the first time the file is opened, and calls onUpgrade when the stored version is below
 * DATABASE_VERSION.
 */
package com.lorvinia.speedy.android.search.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvinia.speedy.android.search.db.HistoryContract.HistoryEntry;

/**
 * Opens the search-history database: one table of queries with the time each was saved and whether
 * it is a history row.
 */
public class HistoryDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on the next open, and that drops every saved row.
     */
    private static final int DATABASE_VERSION = 1;

    static final String DATABASE_NAME = "search_history.db";

    public HistoryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // insert_date and is_history fall back to 0 when an insert leaves them out, while query
        // must be non-null, so an insert without it fails.
        db.execSQL("CREATE TABLE " + HistoryEntry.TABLE_NAME + " ("
                + HistoryEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + HistoryEntry.COLUMN_QUERY + " TEXT NOT NULL, "
                + HistoryEntry.COLUMN_INSERT_DATE + " INTEGER DEFAULT 0, "
                + HistoryEntry.COLUMN_IS_HISTORY + " INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards the old table with its rows and rebuilds it empty; IF EXISTS keeps
        // the drop from failing when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS " + HistoryEntry.TABLE_NAME);
        onCreate(db);
    }
}
