/*
 * Counts the events queued in EventDatabase on the calling thread, and keeps the database and the
 * two entity adapters that the insert and query callables reach through their dao field.
 */
package app.analytics.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import eventdb.EventDao;

/**
 * Room DAO of EventDatabase. Inserts go through AnalyticsInsertCallable with insertAdapter, reads
 * and deletes through AnalyticsQueryCallable; AnalyticsManager runs both with CoroutinesRoom.
 */
public final class AnalyticsDaoImpl implements EventDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public AnalyticsDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertAdapter(this, db, 0);
        this.updateAdapter = new EntityUpdateAdapter(this, db, 0);
    }

    @Override
    public int countEvents() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AnalyticsEventEntity", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // COUNT(*) yields one row, and an empty cursor still answers 0 instead of failing.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing the cursor and releasing the pooled query both run even when the read
            // throws.
            cursor.close();
            query.release();
        }
    }
}
