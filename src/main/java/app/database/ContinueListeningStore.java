/*
 * Reads and writes the ContinueListeningEntity table through Room. Reads come back as a Flow that
 * re-runs the query when the table changes. Writes go through the insert adapter inside a blocking
 * transaction.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.analytics.data.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ContinueListeningStore {

    public final RoomDatabase database;
    /**
     * All inserts go through this adapter, which is built around this store and the same database.
     */
    public final EntityInsertAdapter tracker;

    public ContinueListeningStore(RoomDatabase database) {
        this.database = database;
        this.tracker = new EntityInsertAdapter(this, database, 1);
    }

    /** Every row, newest first; the flow emits again whenever the table changes. */
    public final Flow<List<ContinueListeningEntity>> getContinueListening() {
        // Acquired once per call; every re-run of the lambda reuses this same query object.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContinueListeningEntity ORDER BY timeStamp DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"ContinueListeningEntity"}, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // Presized from the row count; an empty table yields an empty list.
                List<ContinueListeningEntity> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ContinueListeningEntity entity = new ContinueListeningEntity(
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "bookId")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bookName")),
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "chapterNumber")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "versionTitle")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "abberivation")),
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "currentProgress")),
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "totalProgress")),
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "progress")),
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp")));
                    // Replaces the key the constructor derived with the row's "id" column;
                    // getColumnIndexOrThrow throws if a named column is absent.
                    entity.hash = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                    list.add(entity);
                }
                return list;
            } finally {
                // Runs even when a column lookup throws, so the cursor is never left open.
                cursor.close();
            }
        });
    }

    public final void insertContinueListening(ContinueListeningEntity entity) {
        // Room throws here if the call is made inside a coroutine-based transaction, because this
        // method blocks the thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            tracker.insert(entity);
            // Reached only if the insert did not throw; endTransaction then commits, otherwise it
            // rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
