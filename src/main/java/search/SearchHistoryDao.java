/*
 * Stores recent search queries with their timestamps and reads them back. insert writes one entry,
 * getRecentSearches finds entries that start with the typed text, newest first, and delete and
 * clearAll remove rows. Each write runs inside its own database transaction. The insert adapter
 * and the two delete statements are built once in the constructor and reused for every call.
 */
package search;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import dao.SearchDao;
import entity.SearchEntity;

/** Room's implementation of SearchDao over the `Search` table of SearchDB. */
public final class SearchHistoryDao implements SearchDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SearchEntity> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement clearStatement;

    public SearchHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SearchEntity>(database) {
            @Override
            public String createQuery() {
                // Where an insert conflicts with an existing row, OR REPLACE swaps in the new row
                // instead of failing.
                return "INSERT OR REPLACE INTO `Search` (`searchText`,`timeStamp`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchEntity entity) {
                statement.bindString(1, entity.searchText);
                statement.bindLong(2, entity.timeStamp);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Search WHERE searchText = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Search";
            }
        };
    }

    @Override
    public void insert(SearchEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            // Without this mark, endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<SearchEntity> getRecentSearches(String query, int limit) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM Search WHERE searchText LIKE ? || '%' ORDER BY timeStamp DESC LIMIT ?", 2);
        statement.bindString(1, query);
        // With limit 5 and eight matching rows, only the five newest are returned.
        statement.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int searchText = CursorUtil.getColumnIndexOrThrow(cursor, "searchText");
            int timeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            List<SearchEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new SearchEntity(cursor.getString(searchText), cursor.getLong(timeStamp)));
            }
            return list;
        } finally {
            // The finally block closes the cursor and hands the query back to Room's pool, even
            // when reading a column throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void delete(String searchText) {
        // Removes every row whose text equals the argument exactly, so "cat" does not remove
        // "cats".
        run(deleteStatement, searchText);
    }

    @Override
    public void clearAll() {
        // Passing null skips the bind, because the clear statement has no placeholder.
        run(clearStatement, null);
    }

    private void run(SharedSQLiteStatement shared, String argument) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        if (argument != null) {
            statement.bindString(1, argument);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Releasing in finally returns the shared statement even when the update throws, so
            // the next call can acquire it again.
            shared.release(statement);
        }
    }
}
