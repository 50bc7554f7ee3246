/*
 * Wires the search database into Room: createOpenHelper builds the SQLite helper around
 * SearchSchemaDelegate, and the invalidation tracker watches the single Search table. searchDao
 * lazily creates the one DAO. The static accessors and setDatabase let the delegate, which lives
 * in another package, reach the callbacks and the opened database.
 */
package com.welrovan.android.search.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.search.schema.SearchSchemaDelegate;
import search.SearchHistoryDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of SearchDB, found by Room.databaseBuilder under this name. The schema is
 * created and checked by SearchSchemaDelegate; the DAO is built once.
 */
public final class SearchDB_Impl extends SearchDB {
    private volatile SearchHistoryDao searchDao;

    /**
     * The drop, create and open accessors all return the same registered callback list.
     */
    public static List<? extends RoomDatabase.Callback> getDropCallbacks(SearchDB_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCreateCallbacks(SearchDB_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getOpenCallbacks(SearchDB_Impl database) {
        return database.mCallbacks;
    }

    /** Keeps the opened database, as the delegate's onOpen hands it over. */
    public static void setDatabase(SearchDB_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same identity hash is passed as both the expected and the legacy hash; Room checks
        // it against the hash stored in the database file when it opens it.
        RoomOpenHelper callback = new RoomOpenHelper(config, new SearchSchemaDelegate(this),
                "d3a094e854ed873522ccda3d7b20a4a0", "d3a094e854ed873522ccda3d7b20a4a0");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, only the Search table
        // to track.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Search");
    }

    /** Public so that the delegate, in another package, can set up the tracker on open. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Search`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM run even when the delete failed. VACUUM is skipped inside
            // an outer transaction because SQLite cannot vacuum there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    @Override
    public SearchHistoryDao searchDao() {
        // Double-checked locking: the volatile field makes a DAO published by one thread visible
        // to others, and the lock ensures only one is built.
        if (searchDao == null) {
            synchronized (this) {
                if (searchDao == null) {
                    searchDao = new SearchHistoryDao(this);
                }
            }
        }
        return searchDao;
    }
}
