/*
 * Reads and writes cached reader chapters through Room queries. Each chapter is one reader_table
 * row keyed by its chapter string, and its verses are verses_table rows linked to it by
 * bookUniqueId. Both insertion adapters use INSERT OR REPLACE, so storing a chapter again
 * overwrites rows that have the same keys. Each read acquires a pooled query, binds the key, maps
 * the cursor and then closes and releases both in finally. The write runs both inserts in one
 * transaction. Every call blocks, and assertNotSuspendingTransaction throws if a call is made
 * inside a suspending transaction.
 */
package bookmarks;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the reader cache: one reader_table row per chapter key and its verses in
 * verses_table.
 */
public final class ListenDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BookmarkEntity> insertAdapter;
    public final EntityInsertionAdapter<VerseEntity> bulkInsertAdapter;

    public ListenDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<BookmarkEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `reader_table` (`id`,`timeStamp`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BookmarkEntity entity) {
                statement.bindString(1, entity.readerId);
                statement.bindLong(2, entity.timestamp);
            }
        };
        this.bulkInsertAdapter = new EntityInsertionAdapter<VerseEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) inserts NULL for a verseId of 0 and leaves the id to the table
                // itself; any other value targets that exact id and replaces the row that holds
                // it.
                return "INSERT OR REPLACE INTO `verses_table` (`id`,`bookUniqueId`,`index`,`verseId`,`book`,`chapter`,`verse`,`text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VerseEntity entity) {
                // Field and column names differ: verseId fills id, readerId fills bookUniqueId,
                // verseRefId fills verseId, and verseNum fills verse.
                statement.bindLong(1, entity.verseId);
                statement.bindString(2, entity.readerId);
                statement.bindLong(3, entity.index);
                statement.bindLong(4, entity.verseRefId);
                statement.bindLong(5, entity.book);
                statement.bindLong(6, entity.chapter);
                statement.bindLong(7, entity.verseNum);
                statement.bindString(8, entity.text);
            }
        };
    }

    /** The reader row stored under this chapter key, or null when the chapter is not cached. */
    public BookmarkEntity getReaderItem(String id) {
        // The second argument is the number of bind slots; acquire takes a statement from Room's
        // pool, and release in the finally block returns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reader_table WHERE id = ?", 1);
        query.bindString(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new BookmarkEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The verses cached under this chapter key, in chapter order. */
    public List<VerseEntity> getDrasatraByKey(String key) {
        // Ordering by index returns the verses in their stored chapter positions, whatever order
        // they were inserted in.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM verses_table WHERE bookUniqueId = ? ORDER BY `index`", 1);
        query.bindString(1, key);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The column positions are looked up once, before the loop, and getColumnIndexOrThrow
            // throws if a column is missing from the result.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bookUniqueId = CursorUtil.getColumnIndexOrThrow(cursor, "bookUniqueId");
            int index = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int verseId = CursorUtil.getColumnIndexOrThrow(cursor, "verseId");
            int book = CursorUtil.getColumnIndexOrThrow(cursor, "book");
            int chapter = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int verse = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
            int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            // An unknown key yields an empty list, not null.
            List<VerseEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new VerseEntity(cursor.getInt(id), cursor.getString(bookUniqueId), cursor.getInt(index),
                        cursor.getInt(verseId), cursor.getInt(book), cursor.getInt(chapter), cursor.getInt(verse),
                        cursor.getString(text)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Stores the reader row and its verses in one transaction. */
    public void insertReaderAndList(BookmarkEntity reader, List<VerseEntity> list) {
        database.assertNotSuspendingTransaction();
        // If either insert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back both inserts, so the reader row is not kept without its verses.
        database.beginTransaction();
        try {
            insertAdapter.insert(reader);
            bulkInsertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
