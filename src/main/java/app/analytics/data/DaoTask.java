/*
 * Runs one Room database operation per task object, with the integer `type` picking both the
 * operation and how `dao` and `argument` are cast. `call` dispatches by type: types 0 and 1 go to
 * `insertOrQueryLong`, which returns a `Long`; types 2, 3 and 4 go to `queryRows`, which returns a
 * list of entities; type 5 and any other value go to `insertInTransaction`, which returns `Unit`.
 * Writes run inside a database transaction that is committed only if the adapter call returns
 * normally. Queries for types 1 and 4 are released right after use, while those for types 2 and 3
 * stay alive until `finalize` runs.
 */
package app.analytics.data;

import kotlin.Unit;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.ContinueListeningEntity;
import app.database.ContinueListeningStore;
import highlights.ArticleDao;
import devotional.DevotionalEntity;
import app.reading.ContinueReadingDao;
import app.reading.ContinueReadingEntity;
import bookmarks.BookmarkEntity;
import bookmarks.ListenDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoTask implements Callable {
    // Selects which database operation this task runs.
    public final int type;
    /**
     * The DAO whose database and adapters the task uses: an `AnalyticsDaoImpl` for types 0 and 1,
     * a `ContinueListeningStore` for 2, a `ContinueReadingDao` for 3, an `ArticleDao` for 4 and a
     * `ListenDao` for 5 and above; a mismatched object fails with a `ClassCastException` when the
     * task runs.
     */
    public final Object dao;
    /**
     * The operation's input: an `AnalyticsEventEntity` for type 0, a `RoomSQLiteQuery` for types 1
     * to 4, a `BookmarkEntity` for type 5 and a `List` of entities for any other type.
     */
    public final Object argument;

    public DaoTask(int type, Object dao, Object argument) {
        this.type = type;
        this.dao = dao;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each helper switches on `type` again, so type 1 reaches the query branch of
        // `insertOrQueryLong` and type 4 the article branch of `queryRows`; a negative or unknown
        // type falls through to the bulk insert.
        switch (this.type) {
            case 0:
                return insertOrQueryLong();
            case 1:
                return insertOrQueryLong();
            case 2:
                return queryRows();
            case 3:
                return queryRows();
            case 4:
                return queryRows();
            case 5:
                insertInTransaction();
                // Write tasks hand back the Kotlin `Unit` singleton so every branch of `call`
                // still returns a value.
                return Unit.INSTANCE;
            default:
                insertInTransaction();
                return Unit.INSTANCE;
        }
    }

    // Queries of the observed tasks are kept open across calls and only released here.
    @Override
    public final void finalize() throws Throwable {
        switch (this.type) {
            case 2:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            case 3:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Type 0 inserts an analytics event and returns the row id reported by the insertion adapter;
     * every other type reaches this method only as type 1 and reads a single long from the first
     * row.
     */
    public final Long insertOrQueryLong() {
        Long l = null;
        switch (this.type) {
            case 0:
                AnalyticsEventEntity analyticsEventEntity = (AnalyticsEventEntity) this.argument;
                AnalyticsDaoImpl requestExecutor = (AnalyticsDaoImpl) this.dao;
                ((RoomDatabase) requestExecutor.db).beginTransaction();
                try {
                    Long valueOf = Long.valueOf(((EntityInsertionAdapter) ((AnalyticsDaoImpl) this.dao).insertAdapter).insertAndReturnId(analyticsEventEntity));
                    ((RoomDatabase) ((AnalyticsDaoImpl) this.dao).db).setTransactionSuccessful();
                    return valueOf;
                } finally {
                    ((RoomDatabase) requestExecutor.db).endTransaction();
                }
            // Reads only column 0 of the first row: a result of one row holding 42 gives 42, while
            // no rows or a NULL in that column gives null.
            default:
                RoomDatabase roomDatabase = (RoomDatabase) ((AnalyticsDaoImpl) this.dao).db;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            l = Long.valueOf(query.getLong(0));
                        }
                    }
                    return l;
                } finally {
                    query.close();
                    // The query object is released here because this task does not run it again.
                    roomSQLiteQuery.release();
                }
        }
    }

    /**
     * Maps every row of the cursor to an entity, in cursor order, and returns the list, which is
     * empty when the query matches nothing.
     */
    public final ArrayList queryRows() {
        switch (this.type) {
            case 2: {
                Cursor query = DBUtil.query(((ContinueListeningStore) this.dao).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    // Column positions are looked up once by name before the loop;
                    // `getColumnIndexOrThrow` throws if the query result lacks any of these
                    // columns, so the SQL must select all of them.
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(query, "bookId");
                    int bookNameIndex = CursorUtil.getColumnIndexOrThrow(query, "bookName");
                    int chapterNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "chapterNumber");
                    int versionTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "versionTitle");
                    int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abberivation");
                    int currentProgressIndex = CursorUtil.getColumnIndexOrThrow(query, "currentProgress");
                    int totalProgressIndex = CursorUtil.getColumnIndexOrThrow(query, "totalProgress");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(query, "progress");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(query, "timeStamp");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    // The list is sized to the cursor's row count, so it does not grow while rows
                    // are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int bookId = query.getInt(bookIdIndex);
                        // Text columns keep SQL NULL as a Java null instead of reading an empty
                        // string.
                        String bookName = query.isNull(bookNameIndex) ? null : query.getString(bookNameIndex);
                        int chapterNumber = query.getInt(chapterNumberIndex);
                        String versionTitle = query.isNull(versionTitleIndex) ? null : query.getString(versionTitleIndex);
                        String abbreviation = query.isNull(abbreviationIndex) ? null : query.getString(abbreviationIndex);
                        long currentProgress = query.getLong(currentProgressIndex);
                        long totalProgress = query.getLong(totalProgressIndex);
                        int progress = query.getInt(progressIndex);
                        long timeStamp = query.getLong(timeStampIndex);
                        ContinueListeningEntity continueListeningEntity = new ContinueListeningEntity(bookId, bookName, chapterNumber, versionTitle, abbreviation, currentProgress, totalProgress, progress, timeStamp);
                        // `id` is not a constructor parameter, so it is set on `hash` afterwards;
                        // the insert adapter for this table binds `hash` back into `id`, which
                        // keeps a read-then-write round trip on the same row.
                        continueListeningEntity.hash = query.getInt(idIndex);
                        arrayList.add(continueListeningEntity);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, so the same query can be run again by a
                    // later call of this task.
                    query.close();
                }
            }
            case 3: {
                Cursor query = DBUtil.query(((ContinueReadingDao) this.dao).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(query, "bookId");
                    int bookNameIndex = CursorUtil.getColumnIndexOrThrow(query, "bookName");
                    int chapterNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "chapterNumber");
                    int verseNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "verseNumber");
                    int versionTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "versionTitle");
                    int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(query, "abberivation");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(query, "timeStamp");
                    int totalVersesIndex = CursorUtil.getColumnIndexOrThrow(query, "totalVerses");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int bookId = query.getInt(bookIdIndex);
                        String bookName = query.isNull(bookNameIndex) ? null : query.getString(bookNameIndex);
                        int chapterNumber = query.getInt(chapterNumberIndex);
                        int verseNumber = query.getInt(verseNumberIndex);
                        String versionTitle = query.isNull(versionTitleIndex) ? null : query.getString(versionTitleIndex);
                        String abbreviation = query.isNull(abbreviationIndex) ? null : query.getString(abbreviationIndex);
                        long timeStamp = query.getLong(timeStampIndex);
                        int totalVerses = query.getInt(totalVersesIndex);
                        ContinueReadingEntity continueReadingEntity = new ContinueReadingEntity(bookId, bookName, chapterNumber, verseNumber, versionTitle, abbreviation, timeStamp, totalVerses);
                        // As with listening entries, `id` is copied into `hashValue` after
                        // construction.
                        continueReadingEntity.hashValue = query.getInt(idIndex);
                        arrayList.add(continueReadingEntity);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            // Type 4: reads devotional articles and, unlike types 2 and 3, releases its query once
            // the cursor is closed.
            default: {
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                Cursor query = DBUtil.query(((ArticleDao) this.dao).database, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int imageMobIndex = CursorUtil.getColumnIndexOrThrow(query, "image_mob");
                    int publishDateIndex = CursorUtil.getColumnIndexOrThrow(query, "publish_date");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(query, "tags");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                        String imageMob = query.isNull(imageMobIndex) ? null : query.getString(imageMobIndex);
                        String publishDate = query.isNull(publishDateIndex) ? null : query.getString(publishDateIndex);
                        String tags = query.isNull(tagsIndex) ? null : query.getString(tagsIndex);
                        // `id` is passed last, matching the constructor's parameter order rather
                        // than the column order.
                        arrayList.add(new DevotionalEntity(title, imageMob, publishDate, tags, id));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    /**
     * Type 5 inserts one bookmark through `insertAdapter`; any other type inserts a whole list
     * through `bulkInsertAdapter`.
     */
    public final Unit insertInTransaction() {
        switch (this.type) {
            case 5: {
                ListenDao verseRepository = (ListenDao) this.dao;
                RoomDatabase database = verseRepository.database;
                database.beginTransaction();
                try {
                    ((ListenDao) this.dao).insertAdapter.insert((BookmarkEntity) this.argument);
                    ((ListenDao) this.dao).database.setTransactionSuccessful();
                } finally {
                    // Ends the transaction whether or not the insert succeeded; without the
                    // success mark set, the insert is rolled back.
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // The whole list is written inside one transaction, so either every element is stored
            // or, if one insert throws, none are.
            default: {
                ListenDao verseRepository = (ListenDao) this.dao;
                RoomDatabase database = verseRepository.database;
                database.beginTransaction();
                try {
                    ((ListenDao) this.dao).bulkInsertAdapter.insert((List) this.argument);
                    ((ListenDao) this.dao).database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
