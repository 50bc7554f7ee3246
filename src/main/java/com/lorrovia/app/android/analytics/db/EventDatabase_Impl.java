/*
 * createOpenHelper gives Room a delegate for the single AnalyticsEventEntity table. It creates the
 * table and Room's master table on a new file, checks the found columns on open, and passes
 * create, open and destructive-migration events to registered callbacks. The invalidation tracker
 * watches the same table. clearAllTables empties the table and compacts the file, and eventDao
 * lazily builds one DAO that all callers share.
 */
package com.lorrovia.app.android.analytics.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.data.AnalyticsDaoImpl;
import eventdb.EventDao;

/** The Room implementation that Room.databaseBuilder finds by name for EventDatabase. */
public final class EventDatabase_Impl extends EventDatabase {
    /**
     * The field is volatile so a DAO assigned under the lock in eventDao is seen by threads that
     * read it without the lock.
     */
    private volatile AnalyticsDaoImpl _eventDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // RoomOpenHelper compares VERSION (6) with the file's version to choose migration or
        // creation. It checks the two hash arguments against the hash stored in room_master_table
        // when opening.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // This uses the same CREATE_TABLE text as the migrations, so a new file and a
                // migrated one end with the same table.
                db.execSQL(CREATE_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1e0d6c2a8b4e7f9c3d1a2b6e8f0c4d')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only the queue table is dropped, so any queued events are lost before the
                // callbacks hear of it.
                db.execSQL("DROP TABLE IF EXISTS `AnalyticsEventEntity`");
                // mCallbacks is null when the builder registered no callbacks.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker started on it before
                // any callback sees it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // The expected schema has id as an INTEGER, not null and first in the primary key,
                // and pixel as TEXT, not null and outside the key. It has no foreign keys and no
                // indices.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("pixel", new TableInfo.Column("pixel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("AnalyticsEventEntity", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "AnalyticsEventEntity");
                // On a false result Room refuses the file and reports this text with the expected
                // and found tables.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "AnalyticsEventEntity(app.analytics.data.AnalyticsEventEntity).\n"
                            + " Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5f1e0d6c2a8b4e7f9c3d1a2b6e8f0c4d", "5f1e0d6c2a8b4e7f9c3d1a2b6e8f0c4d");
        // The helper opens the file named in the builder config, and a null name gives an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker covers one table, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "AnalyticsEventEntity");
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE keeps the table, and SQLite does not reset the AUTOINCREMENT counter, so new
            // ids continue past the old ones.
            db.execSQL("DELETE FROM `AnalyticsEventEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs even if the delete failed, and it flushes the write-ahead log
            // into the main file so VACUUM can reclaim the space.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The entity's columns need no type converters.
        return new HashMap<>();
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // There are no auto-migrations.
        return new ArrayList<>();
    }

    @Override
    public EventDao eventDao() {
        // This is the fast path once the DAO exists, taken without the lock.
        if (_eventDao != null) {
            return _eventDao;
        }
        synchronized (this) {
            // The check is repeated under the lock because another thread may have created the DAO
            // while this one waited.
            if (_eventDao == null) {
                _eventDao = new AnalyticsDaoImpl(this);
            }
            return _eventDao;
        }
    }
}
