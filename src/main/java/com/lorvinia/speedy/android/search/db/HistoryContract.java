package com.lorvinia.speedy.android.search.db;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

import com.lorvinia.speedy.android.search.ClearAuthority;

/**
 * Names of the search-history table and the URI that HistoryProvider serves it under. The
 * authority is ClearAuthority's, so the manifest's provider entry must declare the same one.
 */
public class HistoryContract {
    public static final String CONTENT_AUTHORITY = ClearAuthority.CONTENT_AUTHORITY;

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static final String PATH_HISTORY = "history";

    public static final class HistoryEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_HISTORY).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_HISTORY;

        public static final String TABLE_NAME = "search_history";

        // Column names as PublicTopSearchView writes and reads them.
        public static final String COLUMN_QUERY = "query";
        public static final String COLUMN_INSERT_DATE = "insert_date";
        public static final String COLUMN_IS_HISTORY = "is_history";
    }
}
