/*
 * Room reads and writes the devotional cards of drasatra_table. getAllDrasatra maps every row of a
 * full-table query to a DevotionalEntity. insertAllDrasatra hands a whole list to the insert
 * adapter inside one transaction. Both methods first assert that no suspending transaction is open
 * on the calling thread.
 */
package highlights;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.analytics.data.EntityInsertAdapter;
import devotional.DevotionalEntity;

import java.util.ArrayList;
import java.util.List;

/** Room DAO of drasatra_table, the devotional cards kept for offline use. */
public final class ArticleDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArticleDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 3);
    }

    public List<DevotionalEntity> getAllDrasatra() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drasatra_table", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up once by name before the loop, so a missing column
            // throws before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageMob = CursorUtil.getColumnIndexOrThrow(cursor, "image_mob");
            int publishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publish_date");
            int tags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            List<DevotionalEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each nullable text column maps SQL NULL to null, and the row's id is passed
                // last, after the four text fields.
                list.add(new DevotionalEntity(cursor.isNull(title) ? null : cursor.getString(title),
                        cursor.isNull(imageMob) ? null : cursor.getString(imageMob),
                        cursor.isNull(publishDate) ? null : cursor.getString(publishDate),
                        cursor.isNull(tags) ? null : cursor.getString(tags), cursor.getInt(id)));
            }
            return list;
        } finally {
            // Closing the cursor and releasing the query happen even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    public void insertAllDrasatra(List<DevotionalEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            // Without this mark, endTransaction rolls back, so a failure part-way through the list
            // leaves the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
