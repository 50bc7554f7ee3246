package com.lorrovia.app.android.analytics.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import eventdb.EventDao;

/**
 * The offline queue of analytics pixels ("analytics_event_database"), one row per event until it
 * has been sent. Room.databaseBuilder opens it through EventDatabase_Impl.
 */
public abstract class EventDatabase extends RoomDatabase {
    public static final int VERSION = 6;
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `AnalyticsEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pixel` TEXT NOT NULL)";

    public static final Migration FIRST_MIGRATION = new TableMigration(1);
    public static final Migration SECOND_MIGRATION = new TableMigration(2);
    public static final Migration THIRD_MIGRATION = new TableMigration(3);
    public static final Migration FOURTH_MIGRATION = new TableMigration(4);
    public static final Migration FIFTH_MIGRATION = new TableMigration(5);

    public abstract EventDao eventDao();

    /** Each step to the next version keeps the queued rows; it only makes sure the table is there. */
    static final class TableMigration extends Migration {
        TableMigration(int from) {
            super(from, from + 1);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL(CREATE_TABLE);
        }
    }
}
