/*
 * Owns the single SQLite database file behind the key-value store and creates its schema on first
 * open. getInstance lazily builds one helper that every caller shares. onCreate runs when the file
 * does not yet exist and makes the commons and users tables with unique indexes. The REPLACE
 * statements in AppKeyValue depend on those indexes to overwrite rows instead of adding new ones.
 */
package com.lorvinia.speedy.android.KVS;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * DataBase Manager Class.
 *
 * If you have some value to set persistently, use this class.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "app_key_value.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which leaves the existing tables
     * and indexes as they are.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String COMMON_TABLE = "commons";
    public static final String USER_TABLE = "users";

    /**
     * Shared by every caller once created; it is held for the life of the process.
     */
    private static DatabaseHelper mInstance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // create common data Table
        db.execSQL("CREATE TABLE IF NOT EXISTS " + COMMON_TABLE + " (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "key TEXT, " +
                        "value TEXT" +
                        ");"
        );

        // create user data Table
        db.execSQL("CREATE TABLE IF NOT EXISTS " + USER_TABLE + " (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "user INTEGER, " +
                "key TEXT NOT NULL, " +
                "sub TEXT, " +
                "value TEXT" +
                ");"
        );

        // attach index to common data Table
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS commons_key_index ON " +
                COMMON_TABLE + "(key);"
        );

        // attach index to user data Table
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS users_key_index ON " +
                USER_TABLE + "(user, key, sub);"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // do nothing
    }

    /**
     * Creates the helper on the first call only; later calls return that same instance and ignore
     * their context argument.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseHelper(context);
        }
        return mInstance;
    }
}
