package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.analytics.data.DaoTask;

import app.analytics.data.EntityInsertAdapter;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ContinueListeningStore {

    public final RoomDatabase database;
    public final EntityInsertAdapter tracker;

    public ContinueListeningStore(RoomDatabase database) {
        this.database = database;
        // The adapter gets this store and its database; the third argument is passed as given.
        this.tracker = new EntityInsertAdapter(this, database, 1);
    }

    /** Every row, newest first; the flow emits again whenever the table changes. */
    public final Flow<List<ContinueListeningEntity>> getContinueListening() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContinueListeningEntity ORDER BY timeStamp DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"ContinueListeningEntity"}, new DaoTask(2, this, query));
    }

    public final void insertContinueListening(ContinueListeningEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            tracker.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
