/*
 * Room data access for continue-reading rows: it exposes them as a live flow and inserts them
 * inside a transaction. The flow's lambda builds one ContinueReadingEntity per cursor row. Inserts
 * go through the insertAdapter, which the constructor creates once with this DAO and the database.
 */
package app.reading;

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

public final class ContinueReadingDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ContinueReadingDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertAdapter(this, database, 2);
    }

    /** Every row, newest first; the flow emits again whenever the table changes. */
    public final Flow<List<ContinueReadingEntity>> getContinueReading() {
        // The query has no bind arguments, hence the count of 0. It is acquired once, and the
        // lambda below runs it again on each emission.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContinueReadingEntity ORDER BY timeStamp DESC", 0);
        // Passing false runs the callable outside a transaction. Room watches the listed table
        // name and re-queries when that table changes.
        return CoroutinesRoom.createFlow(database, false, new String[]{"ContinueReadingEntity"}, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                List<ContinueReadingEntity> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ContinueReadingEntity entity = new ContinueReadingEntity(
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "bookId")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bookName")),
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "chapterNumber")),
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "verseNumber")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "versionTitle")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "abberivation")),
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp")),
                            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "totalVerses")));
                    // The stored id column overwrites the hash that the constructor derived, so
                    // every entity read back carries its row id in hashValue.
                    entity.hashValue = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                    list.add(entity);
                }
                return list;
            } finally {
                // Closing in finally releases the cursor even when getColumnIndexOrThrow throws
                // for a missing column.
                cursor.close();
            }
        });
    }

    public final void insertContinueReading(ContinueReadingEntity entity) {
        // This throws if called inside a suspending transaction. The finally block always ends the
        // transaction, so a failed insert is never marked successful and is rolled back.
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
