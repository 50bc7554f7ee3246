/*
 * Reads and writes HighlightsEntity rows through a RoomDatabase. The two write methods each wrap
 * one adapter call in a transaction. The three queries share read(), which maps every cursor row
 * to an entity and then takes its reference from the stored id column. The flow query re-runs
 * read() each time Room reports that the HighlightsEntity table changed, so it keeps its query
 * object; the blocking queries release theirs after one read.
 */
package app.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.analytics.data.EntityInsertAdapter;
import app.analytics.data.EntityUpdateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class HighlightsDatabase {
    /**
     * Shared with both adapters, which receive this wrapper and the same database when they are
     * built.
     */
    public final RoomDatabase database;
    public final EntityInsertAdapter highlightDao;
    public final EntityUpdateAdapter noteDao;

    public HighlightsDatabase(RoomDatabase database) {
        this.database = database;
        this.highlightDao = new EntityInsertAdapter(this, database, 4);
        this.noteDao = new EntityUpdateAdapter(this, database, 1);
    }

    /** Stores the highlight, replacing the one with the same reference. */
    public final void insertHighlight(HighlightsEntity highlight) {
        // Room's check against starting a blocking transaction while a suspending one is active;
        // it runs before beginTransaction opens anything.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            highlightDao.insert(highlight);
            // Reached only when the adapter call returns normally; if it throws, endTransaction in
            // the finally block ends the transaction without this mark and the write is rolled
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the highlight whose id is this highlight's reference. */
    public final void upsertHighlight(HighlightsEntity highlight) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            noteDao.handle(highlight);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Every highlight; the flow emits again whenever the table changes. */
    public final Flow<List<HighlightsEntity>> getAllHighlights() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HighlightsEntity", 0);
        // The query is not released here because the same object is executed again on every table
        // invalidation; false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"HighlightsEntity"}, () -> read(query, false));
    }

    /** The highlights of one chapter number. */
    public final List<HighlightsEntity> getHighlightsByChapter(int chapter) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HighlightsEntity WHERE chapter = ?", 1);
        // Bind indexes start at 1 and must match the placeholder count given to acquire.
        query.bindLong(1, chapter);
        database.assertNotSuspendingTransaction();
        return read(query, true);
    }

    /** The highlight stored under this id (abbreviation:verseId), if any. */
    public final List<HighlightsEntity> getHighlightsById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HighlightsEntity WHERE id = ?", 1);
        query.bindString(1, id);
        database.assertNotSuspendingTransaction();
        return read(query, true);
    }

    /**
     * Closes the cursor in every case; release is true only for one-shot callers, since a released
     * query goes back to Room's pool and may be handed to another caller.
     */
    private List<HighlightsEntity> read(RoomSQLiteQuery query, boolean release) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up by name once per read; a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            int verseId = CursorUtil.getColumnIndexOrThrow(cursor, "verseId");
            int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int subTitle = CursorUtil.getColumnIndexOrThrow(cursor, "subTitle");
            int version = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int book = CursorUtil.getColumnIndexOrThrow(cursor, "book");
            int chapter = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int verseNumber = CursorUtil.getColumnIndexOrThrow(cursor, "verseNumber");
            int color = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int timeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int bookName = CursorUtil.getColumnIndexOrThrow(cursor, "bookName");
            int abbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            int notes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int notesAddedDate = CursorUtil.getColumnIndexOrThrow(cursor, "notesAddedDate");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<HighlightsEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The first eight columns are read directly; the last five are checked with isNull
                // so a SQL NULL becomes a Java null instead of a default such as 0.
                HighlightsEntity entity = new HighlightsEntity(cursor.getInt(verseId), cursor.getString(text),
                        cursor.getString(subTitle), cursor.getString(version), cursor.getString(book),
                        cursor.getInt(chapter), cursor.getString(verseNumber), cursor.getString(color),
                        cursor.isNull(timeStamp) ? null : cursor.getLong(timeStamp),
                        cursor.isNull(bookName) ? null : cursor.getString(bookName),
                        cursor.isNull(abbreviation) ? null : cursor.getString(abbreviation),
                        cursor.isNull(notes) ? null : cursor.getString(notes),
                        cursor.isNull(notesAddedDate) ? null : cursor.getString(notesAddedDate));
                // Overwrites the reference the constructor built from abbreviation and verseId, so
                // the stored id wins even when it differs from that pair.
                entity.reference = cursor.getString(id);
                list.add(entity);
            }
            return list;
        } finally {
            cursor.close();
            if (release) {
                query.release();
            }
        }
    }
}
