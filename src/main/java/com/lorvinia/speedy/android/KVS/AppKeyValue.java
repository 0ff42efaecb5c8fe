/*
 * Stores string values in a local SQLite database through the shared DatabaseHelper, in two
 * tables: a global one keyed by key alone and a per-user one keyed by user, key and sub. Each
 * method gets the helper, opens the writable database and runs one parameterized statement
 * (setUser runs two), so callers need no setup call or call order. An SQLiteException is reported
 * to Bugsnag and swallowed. Reads then return null or an empty map, and writes have no effect.
 */
package com.lorvinia.speedy.android.KVS;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.bugsnag.android.Bugsnag;

import java.util.HashMap;

public class AppKeyValue {
    /**
     * Returns the value stored for key in commons, or null when no row matches or the query fails.
     */
    public static String getCommon(final Context context, String key) {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);

        String value = null;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String sqlstr = "SELECT value FROM commons WHERE key = ? LIMIT 1";
            Cursor c = db.rawQuery(sqlstr, new String[]{key});
            // LIMIT 1 means the loop runs at most once; when no row matches, moveToFirst is false
            // and value stays null.
            boolean hasRecord = c.moveToFirst();
            while (hasRecord) {
                value = c.getString(c.getColumnIndex("value"));
                hasRecord = c.moveToNext();
            }
            c.close();
        } catch (SQLiteException e) {
            Bugsnag.notify(e);
        }
        return value;
    }

    /**
     * Inserts or overwrites the global value for key.
     */
    public static void setCommon(Context context, String key, String value) {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // REPLACE relies on the unique index on commons.key: an existing row with the same key
            // is deleted and a new row inserted, so setting a key twice leaves one row holding the
            // latest value.
            String sqlstr = "REPLACE INTO commons (key, value) VALUES (?, ?)";
            db.execSQL(sqlstr, new String[]{key, value});
        } catch (SQLiteException e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Deletes the global entry for key; a key with no row leaves the table unchanged.
     */
    public static void removeCommon(Context context, String key) {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String sqlstr = "DELETE FROM commons WHERE key = ?";
            db.execSQL(sqlstr, new String[]{key});
        } catch (SQLiteException e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Returns the value for one (user, key, sub) entry, or null when it is absent or the query
     * fails.
     */
    public static String getUser(final Context context, String user, String key, String sub) {
        // A null user becomes the empty string, the same form setUser stores, so a null user reads
        // back what was written for it.
        user = user == null ? "" : user;
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);

        String value = null;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String sqlstr = "SELECT value FROM users WHERE user = ? AND key = ? AND sub = ? LIMIT 1";
            Cursor c = db.rawQuery(sqlstr, new String[]{user, key, sub});
            boolean hasRecord = c.moveToFirst();
            while (hasRecord) {
                value = c.getString(c.getColumnIndex("value"));
                hasRecord = c.moveToNext();
            }
            c.close();
        } catch (SQLiteException e) {
            Bugsnag.notify(e);
        }
        return value;
    }

    /**
     * Collects every sub of one user and key into a map from sub to value; the map is empty, never
     * null, when nothing matches or the query fails.
     */
    public static HashMap<String, String> getUserHash(final Context context, String user, String key) {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);

        HashMap<String, String> ret = new HashMap<String, String>();
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String sqlstr = "SELECT sub, value FROM users WHERE user = ? AND key = ?";
            Cursor c = db.rawQuery(sqlstr, new String[]{user == null ? "" : user, key});
            boolean hasRecord = c.moveToFirst();
            while (hasRecord) {
                // If two rows share a sub, put keeps the value from the later row.
                ret.put(c.getString(c.getColumnIndex("sub")), c.getString(c.getColumnIndex("value")));
                hasRecord = c.moveToNext();
            }
            c.close();
        } catch (SQLiteException e) {
            Bugsnag.notify(e);
        }
        return ret;
    }

    public static void setUser(Context context, String user, String key, String sub, String value) {
        // A null user is stored as the empty string, matching the lookup in getUser.
        user = user == null ? "" : user;
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);

        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // An existing row for the (user, key, sub) triple is deleted first, because the
            // unique index users_key_index does not treat a NULL sub as equal; REPLACE then
            // writes the value.
            db.execSQL("DELETE FROM users WHERE user = ? AND key = ? AND sub IS ?", new String[]{user, key, sub});
            String sqlstr = "REPLACE INTO users (user, key, sub, value) VALUES (?, ?, ?, ?)";
            db.execSQL(sqlstr, new String[]{user, key, sub, value});
        } catch (SQLiteException e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Deletes the entry matching user, key and sub; user is bound as passed, without the
     * null-to-empty mapping that getUser, getUserHash and setUser apply.
     */
    public static void removeUser(Context context, String user, String key, String sub) {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String sqlstr = "DELETE FROM users WHERE user = ? AND key = ? AND sub = ?";
            db.execSQL(sqlstr, new String[]{user, key, sub});
        } catch (SQLiteException e) {
            Bugsnag.notify(e);
        }
    }
}
