/*
 * Serves one favorites table through a content provider. Query, delete and update pass the
 * caller's selection to SQLite, except that a uri ending in one id selects only that row. The
 * database helper is built lazily on first use. Item and screen ids come from in-memory counters
 * seeded from the table's maxima. Insert and update raise the counters again afterwards, so the
 * next id handed out is above any id they stored.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;

import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.LauncherSettings.Settings;

/**
 * Keeps the home screen in the database "launcher.db": its items in the favorites table, and
 * hands out new item and screen ids.
 */
public class LauncherProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.launcher3.settings";
    static final String DATABASE_NAME = "launcher.db";

    private DatabaseHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        // Returns at once; the database helper is built on first access in helper.
        return true;
    }

    /**
     * Synchronized so two threads that reach the provider first still share one helper.
     */
    private synchronized DatabaseHelper helper() {
        if (mOpenHelper == null) {
            mOpenHelper = new DatabaseHelper(getContext());
        }
        return mOpenHelper;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SqlArguments args = new SqlArguments(uri, selection, selectionArgs);
        return helper().getReadableDatabase().query(Favorites.TABLE_NAME, projection, args.where, args.args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        DatabaseHelper helper = helper();
        if (!values.containsKey(Favorites._ID)) {
            // A row without an _ID gets the next counter value; an _ID given by the caller is
            // kept.
            values.put(Favorites._ID, helper.generateNewItemId());
        }
        long rowId = helper.getWritableDatabase().insert(Favorites.TABLE_NAME, null, values);
        // A negative row id means SQLite rejected the insert, and the counters are left as they
        // were.
        if (rowId < 0) {
            return null;
        }
        // Example: with the counter at 5, a row inserted with _ID 9 moves it to 9, so the next
        // generated id is 10.
        helper.checkMaxIds();
        return ContentUris.withAppendedId(Favorites.CONTENT_URI, rowId);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SqlArguments args = new SqlArguments(uri, selection, selectionArgs);
        return helper().getWritableDatabase().delete(Favorites.TABLE_NAME, args.where, args.args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SqlArguments args = new SqlArguments(uri, selection, selectionArgs);
        int count = helper().getWritableDatabase().update(Favorites.TABLE_NAME, values, args.where, args.args);
        // An update can move an item to a higher screen or change its id, so the counters are
        // checked afterwards.
        helper().checkMaxIds();
        return count;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // Hands out a fresh id without inserting a row; unknown method names give null.
        switch (method) {
            case Settings.METHOD_NEW_ITEM_ID:
                result.putInt(Settings.EXTRA_VALUE, helper().generateNewItemId());
                return result;
            case Settings.METHOD_NEW_SCREEN_ID:
                result.putInt(Settings.EXTRA_VALUE, helper().generateNewScreenId());
                return result;
            default:
                return null;
        }
    }

    /** A uri of the form favorites/&lt;id&gt; selects that one row. */
    private static class SqlArguments {
        final String where;
        final String[] args;

        SqlArguments(Uri uri, String where, String[] args) {
            // For favorites/7 the segments are favorites and 7, so the selection becomes an id
            // match on 7 and the caller's own selection is ignored.
            if (uri.getPathSegments().size() == 2) {
                this.where = Favorites._ID + "=?";
                this.args = new String[] {uri.getPathSegments().get(1)};
            } else {
                this.where = where;
                this.args = args;
            }
        }
    }

    static class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * -1 means the table has not been read yet; the generators use that to seed themselves.
         */
        private int mMaxItemId = -1;
        private int mMaxScreenId = -1;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + Favorites.TABLE_NAME + " ("
                    + Favorites._ID + " INTEGER PRIMARY KEY,"
                    + Favorites.TITLE + " TEXT,"
                    + Favorites.INTENT + " TEXT,"
                    + Favorites.CONTAINER + " INTEGER,"
                    + Favorites.SCREEN + " INTEGER,"
                    + Favorites.CELLX + " INTEGER,"
                    + Favorites.CELLY + " INTEGER,"
                    + Favorites.SPANX + " INTEGER,"
                    + Favorites.SPANY + " INTEGER,"
                    + Favorites.ITEM_TYPE + " INTEGER,"
                    + Favorites.RANK + " INTEGER NOT NULL DEFAULT 0,"
                    + Favorites.APPWIDGET_ID + " INTEGER NOT NULL DEFAULT -1,"
                    + Favorites.APPWIDGET_PROVIDER + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        private int maxOf(String column, String where) {
            try (Cursor c = getReadableDatabase().rawQuery("SELECT MAX(" + column + ") FROM " + Favorites.TABLE_NAME
                    + (where == null ? "" : " WHERE " + where), null)) {
                // MAX over an empty table, or over no matching rows, is NULL, which comes back as
                // -1.
                return c.moveToNext() && !c.isNull(0) ? c.getInt(0) : -1;
            }
        }

        synchronized void checkMaxIds() {
            // Math.max keeps each counter from going down, so ids freed by deletes are not handed
            // out again while this helper lives.
            mMaxItemId = Math.max(mMaxItemId, maxOf(Favorites._ID, null));
            // Screen 0 always exists, so a new screen gets 1 at least.
            mMaxScreenId = Math.max(mMaxScreenId, Math.max(0, maxOf(Favorites.SCREEN,
                    Favorites.CONTAINER + "=" + Favorites.CONTAINER_DESKTOP)));
        }

        synchronized int generateNewItemId() {
            if (mMaxItemId < 0) {
                checkMaxIds();
            }
            // Empty table: the check leaves -1, so the first id is 0 and the next is 1, without
            // reading the table again.
            return ++mMaxItemId;
        }

        synchronized int generateNewScreenId() {
            if (mMaxScreenId < 0) {
                checkMaxIds();
            }
            // Empty desktop: the check sets 0, so the first new screen is 1.
            return ++mMaxScreenId;
        }
    }
}
