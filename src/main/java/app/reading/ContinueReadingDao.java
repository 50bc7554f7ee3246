package app.reading;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.analytics.data.DaoTask;

import app.analytics.data.EntityInsertAdapter;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ContinueReadingDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ContinueReadingDao(RoomDatabase database) {
        this.database = database;
        // Insert adapter bound to this DAO and its database, built once per DAO.
        insertAdapter = new EntityInsertAdapter(this, database, 2);
    }

    /** Every row, newest first; the flow emits again whenever the table changes. */
    public final Flow<List<ContinueReadingEntity>> getContinueReading() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContinueReadingEntity ORDER BY timeStamp DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"ContinueReadingEntity"}, new DaoTask(3, this, query));
    }

    public final void insertContinueReading(ContinueReadingEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
