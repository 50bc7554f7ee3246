/*
 * Room's generated database class, which Room.databaseBuilder instantiates: createOpenHelper wires
 * BibleDatabaseDelegate into a RoomOpenHelper. The delegate is handed this instance and reaches
 * the protected mCallbacks and mDatabase through the static accessors f, g, h and i. The
 * invalidation tracker watches the same six tables that clearAllTables empties. The five DAO
 * getters each construct their DAO over this database on first use and lock on the instance's own
 * monitor.
 */
package com.welrovan.android.teltavo.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.db.HighlightsDatabase;
import app.database.ContinueListeningStore;
import app.database.schema.BibleDatabaseDelegate;
import app.reading.ContinueReadingDao;
import bookmarks.ListenDao;
import highlights.ArticleDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of BibleAppDatabase, found by Room.databaseBuilder under this name. The
 * schema itself is created and checked by BibleDatabaseDelegate; each DAO is built once.
 */
public final class BibleAppDatabase_Impl extends BibleAppDatabase {
    /**
     * Volatile so that the unlocked first null check in each getter sees a DAO only after its
     * constructor has finished; each field stays null until its getter is first called.
     */
    private volatile HighlightsDatabase bookDao;
    private volatile ContinueReadingDao chapterDao;
    private volatile ContinueListeningStore devotionalDao;
    private volatile ArticleDao noteDao;
    private volatile ListenDao bookmarkDao;

    /** The registered callbacks, read by the delegate on destructive migration. */
    public static List<? extends RoomDatabase.Callback> f(BibleAppDatabase_Impl database) {
        return database.mCallbacks;
    }

    /** The registered callbacks, read by the delegate on create. */
    public static List<? extends RoomDatabase.Callback> g(BibleAppDatabase_Impl database) {
        return database.mCallbacks;
    }

    /** Keeps the opened database, as the delegate's onOpen hands it over. */
    public static void h(BibleAppDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    /** The registered callbacks, read by the delegate on open. */
    public static List<? extends RoomDatabase.Callback> i(BibleAppDatabase_Impl database) {
        return database.mCallbacks;
    }

    /**
     * The same hash string is passed as both the identity and the legacy hash, and RoomOpenHelper
     * compares it with the one stored in an opened file to decide whether the schema matches; the
     * file name comes from config, so it follows the name given to the builder.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new BibleDatabaseDelegate(this),
                "3ef1def77e2e4095bb85a847e407ba27", "3ef1def77e2e4095bb85a847e407ba27");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    /**
     * The two empty maps mean no shadow tables and no views; only changes to these six tables are
     * tracked, and a table left out here would never notify its observers.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "HighlightsEntity",
                "ContinueReadingEntity", "ContinueListeningEntity", "drasatra_table", "reader_table", "verses_table");
    }

    /** Public so that the delegate, in another package, can set up the tracker on open. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Defers foreign-key checks to commit, so rows can be deleted in any table order
            // without failing midway; by commit every table is empty, so no deferred check can
            // fail.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `HighlightsEntity`");
            db.execSQL("DELETE FROM `ContinueReadingEntity`");
            db.execSQL("DELETE FROM `ContinueListeningEntity`");
            db.execSQL("DELETE FROM `drasatra_table`");
            db.execSQL("DELETE FROM `verses_table`");
            db.execSQL("DELETE FROM `reader_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after the transaction has ended, whether it succeeded or not: the checkpoint
            // folds the write-ahead log into the main file, and VACUUM, which SQLite refuses
            // inside a transaction, runs only when no outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Empty: no type converter has to be supplied through the builder.
        return Collections.emptyMap();
    }

    @Override
    public HighlightsDatabase getBookDao() {
        // Double-checked locking on this, repeated in the four getters below: the second check
        // inside the lock keeps two threads that both saw null from constructing two DAOs.
        if (bookDao == null) {
            synchronized (this) {
                if (bookDao == null) {
                    bookDao = new HighlightsDatabase(this);
                }
            }
        }
        return bookDao;
    }

    @Override
    public ContinueReadingDao getChapterDao() {
        if (chapterDao == null) {
            synchronized (this) {
                if (chapterDao == null) {
                    chapterDao = new ContinueReadingDao(this);
                }
            }
        }
        return chapterDao;
    }

    @Override
    public ContinueListeningStore getDevotionalDao() {
        if (devotionalDao == null) {
            synchronized (this) {
                if (devotionalDao == null) {
                    devotionalDao = new ContinueListeningStore(this);
                }
            }
        }
        return devotionalDao;
    }

    @Override
    public ArticleDao getNoteDao() {
        if (noteDao == null) {
            synchronized (this) {
                if (noteDao == null) {
                    noteDao = new ArticleDao(this);
                }
            }
        }
        return noteDao;
    }

    @Override
    public ListenDao getBookmarkDao() {
        if (bookmarkDao == null) {
            synchronized (this) {
                if (bookmarkDao == null) {
                    bookmarkDao = new ListenDao(this);
                }
            }
        }
        return bookmarkDao;
    }
}
