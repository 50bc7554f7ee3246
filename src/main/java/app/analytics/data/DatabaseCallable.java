/*
 * Runs one of several Room database reads and writes, or one of several upload-manager lookups,
 * chosen by the integer kind given at construction. The receiver is the object that owns the
 * database or manager, and the argument is that operation's input. call() dispatches on kind:
 * kinds 5, 6, 7, 10 and 11 go to executeWrite, kinds 0, 8, 9 and any unlisted kind go to
 * executeQuery, and kinds 1 to 4 are handled inline. Each branch casts receiver and argument
 * without checking, so a kind paired with the wrong types fails with ClassCastException only when
 * call() runs.
 */
package app.analytics.data;

import article.ArticleDao;
import article.DevotionalEntity;
import kotlin.Unit;
import checks.Intrinsics;
import app.di.ComponentProvider;
import highlights.HighlightsDatabase_Impl;
import app.data.db.HighlightsEntity;
import history.SearchEntity;
import app.database.ContinueListeningEntity;
import app.database.ContinueListeningStore;
import app.reading.ContinueReadingDao;
import app.reading.ContinueReadingEntity;
import search.SearchHistoryDao;
import upload.BaseTitleBinding;
import upload.ConsentType;
import upload.DashboardObserver;
import upload.HourlyWeatherMapper;
import upload.UploadManager;
import upload.UploadPipeline;
import upload.UploadRequest;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/* One callable for several database and analytics operations, selected by kind. */
public final class DatabaseCallable implements Callable {
    /**
     * Read by call(), executeWrite(), executeQuery() and finalize() to pick a branch, so a given
     * number must mean the same operation in all four.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a SearchHistoryDao for kinds 10 and 11 or an
     * UploadPipeline for kinds 2 and 3.
     */
    public final Object receiver;
    /**
     * Depending on kind, this is an entity, a list, a RoomSQLiteQuery, a string or an
     * UploadRequest.
     */
    public final Object argument;

    /**
     * Nothing is validated here, so a mismatched kind, receiver and argument is only detected when
     * the branch runs.
     */
    public DatabaseCallable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Inserts for kinds 5, 6, 7 and 10, and treats every other kind as a search-history delete;
     * returns Unit.INSTANCE on success and lets any exception from the insert or delete propagate.
     */
    public final Unit executeWrite() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 5:
                ContinueListeningStore continueListeningStore = (ContinueListeningStore) obj2;
                RoomDatabase roomDatabase = continueListeningStore.database;
                RoomDatabase roomDatabase2 = continueListeningStore.database;
                // The transaction begins before the try, so the finally only ends a transaction
                // that really started; if insert throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the insert back.
                roomDatabase.beginTransaction();
                try {
                    ((ContinueListeningStore) obj2).tracker.insert((ContinueListeningEntity) obj);
                    ((ContinueListeningStore) obj2).database.setTransactionSuccessful();
                    // Returning inside the try still runs the finally first, so the transaction is
                    // committed before Unit is handed back.
                    return unit;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 6:
                ContinueReadingDao continueReadingDao = (ContinueReadingDao) obj2;
                RoomDatabase roomDatabase3 = continueReadingDao.database;
                RoomDatabase roomDatabase4 = continueReadingDao.database;
                // Same begin, insert, mark-successful, end sequence as kind 5, applied to one
                // continue-reading entity.
                roomDatabase3.beginTransaction();
                try {
                    ((ContinueReadingDao) obj2).adapter.insert((ContinueReadingEntity) obj);
                    ((ContinueReadingDao) obj2).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase4.endTransaction();
                }
            case 7:
                ArticleDao articleDao = (ArticleDao) obj2;
                RoomDatabase roomDatabase5 = articleDao.database;
                RoomDatabase roomDatabase6 = articleDao.database;
                // The whole list goes through one adapter call inside one transaction, so either
                // every article row is stored or none is.
                roomDatabase5.beginTransaction();
                try {
                    ((ArticleDao) obj2).insertAdapter.insert((List) obj);
                    ((ArticleDao) obj2).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase6.endTransaction();
                }
            case 10:
                SearchHistoryDao searchHistoryDao = (SearchHistoryDao) obj2;
                RoomDatabase roomDatabase7 = searchHistoryDao.database;
                RoomDatabase roomDatabase8 = searchHistoryDao.database;
                // Stores one search entry with the same transaction pattern.
                roomDatabase7.beginTransaction();
                try {
                    ((SearchHistoryDao) obj2).insertAdapter.insert((SearchEntity) obj);
                    ((SearchHistoryDao) obj2).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase8.endTransaction();
                }
            default:
                // Kind 11, and any other kind not matched above, deletes search-history rows using
                // the DAO's shared delete statement with the string argument bound to its first
                // placeholder.
                SearchHistoryDao searchHistoryDao2 = (SearchHistoryDao) obj2;
                SharedSQLiteStatement sharedSQLiteStatement = searchHistoryDao2.deleteStatement;
                SharedSQLiteStatement sharedSQLiteStatement2 = searchHistoryDao2.deleteStatement;
                // The statement is taken from the shared pool before binding and released in the
                // outer finally, so it is returned for reuse even when the delete throws.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                String str = (String) obj;
                // A null argument is bound as SQL NULL instead of being passed to bindString.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                // The nested try makes endTransaction run before release, so the statement goes
                // back to the pool only after the transaction has closed.
                try {
                    ((SearchHistoryDao) obj2).database.beginTransaction();
                    try {
                        // The affected-row count is discarded; this kind returns only Unit.
                        acquire.executeUpdateDelete();
                        ((SearchHistoryDao) obj2).database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((SearchHistoryDao) obj2).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire);
                }
        }
    }

    /**
     * Runs the RoomSQLiteQuery in argument against the receiver's database and turns every cursor
     * row into a new entity; kinds 0, 8 and 9 have their own mapping and any other kind is read as
     * search history.
     */
    public final ArrayList executeQuery() {
        switch (this.kind) {
            case 0:
                RequestExecutor requestExecutor = (RequestExecutor) this.receiver;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                // The executor's target is treated as the RoomDatabase; false and null mean the
                // cursor is not copied and no cancellation signal is used.
                Cursor query = DBUtil.query((RoomDatabase) requestExecutor.target, roomSQLiteQuery, false, null);
                try {
                    // Columns are looked up by name and the lookup throws if a column is absent,
                    // so a query that does not select id and pixel fails before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "pixel");
                    // Sized to the cursor's row count so the list does not grow while rows are
                    // added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        // pixel may be SQL NULL and is kept as null; id is read as a plain long
                        // with no null check.
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        arrayList.add(new AnalyticsEventEntity(j, string));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even if
                    // mapping throws; once released, the query object must not be run again.
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Kind 8 maps devotional article rows.
            case 8:
                RoomDatabase roomDatabase = ((ArticleDao) this.receiver).database;
                RoomSQLiteQuery roomSQLiteQuery2 = (RoomSQLiteQuery) this.argument;
                Cursor query2 = DBUtil.query(roomDatabase, roomSQLiteQuery2, false, null);
                try {
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "image_mob");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "publish_date");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "tags");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        int i2 = query2.getInt(columnIndexOrThrow3);
                        String string2 = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
                        String string3 = query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5);
                        String string4 = query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6);
                        String string5 = query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7);
                        // The constructor takes title, image, publish date and tags first and the
                        // integer id last.
                        arrayList2.add(new DevotionalEntity(string2, string3, string4, string5, i2));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    roomSQLiteQuery2.release();
                }
            // Kind 9 maps highlight rows with thirteen constructor fields plus an id.
            case 9:
                // The query is released in finalize(), not here.
                Cursor query3 = DBUtil.query(((HighlightsDatabase_Impl) this.receiver).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query3, "verseId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "text");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "subTitle");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "version");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query3, "book");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, "chapter");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "verseNumber");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "color");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "timeStamp");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query3, "bookName");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query3, "abbreviation");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query3, "notes");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query3, "notesAddedDate");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        int i3 = query3.getInt(columnIndexOrThrow8);
                        String string6 = query3.isNull(columnIndexOrThrow9) ? null : query3.getString(columnIndexOrThrow9);
                        String string7 = query3.isNull(columnIndexOrThrow10) ? null : query3.getString(columnIndexOrThrow10);
                        String string8 = query3.isNull(columnIndexOrThrow11) ? null : query3.getString(columnIndexOrThrow11);
                        String string9 = query3.isNull(columnIndexOrThrow12) ? null : query3.getString(columnIndexOrThrow12);
                        // chapter is read as an int without a null check, unlike the text columns
                        // around it.
                        int i4 = query3.getInt(columnIndexOrThrow13);
                        String string10 = query3.isNull(columnIndexOrThrow14) ? null : query3.getString(columnIndexOrThrow14);
                        String string11 = query3.isNull(columnIndexOrThrow15) ? null : query3.getString(columnIndexOrThrow15);
                        // timeStamp is boxed into a Long so a SQL NULL stays null instead of
                        // becoming a number.
                        Long valueOf2 = query3.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query3.getLong(columnIndexOrThrow16));
                        String string12 = query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17);
                        String string13 = query3.isNull(columnIndexOrThrow18) ? null : query3.getString(columnIndexOrThrow18);
                        String string14 = query3.isNull(columnIndexOrThrow19) ? null : query3.getString(columnIndexOrThrow19);
                        String string15 = query3.isNull(columnIndexOrThrow20) ? null : query3.getString(columnIndexOrThrow20);
                        HighlightsEntity highlightsEntity = new HighlightsEntity(i3, string6, string7, string8, string9, i4, string10, string11, valueOf2, string12, string13, string14, string15);
                        // The id column is read as text and stored in reference after
                        // construction, because the constructor has no parameter for it.
                        String string16 = query3.isNull(columnIndexOrThrow21) ? null : query3.getString(columnIndexOrThrow21);
                        Intrinsics.checkNotNullParameter(string16, "<set-?>");
                        highlightsEntity.reference = string16;
                        arrayList3.add(highlightsEntity);
                    }
                    return arrayList3;
                } finally {
                    // Only the cursor is closed in this branch.
                    query3.close();
                }
            // Search-history rows: searchText may be null, while timeStamp is read as a long with
            // no null check.
            default:
                RoomDatabase roomDatabase2 = ((SearchHistoryDao) this.receiver).database;
                RoomSQLiteQuery roomSQLiteQuery3 = (RoomSQLiteQuery) this.argument;
                Cursor query4 = DBUtil.query(roomDatabase2, roomSQLiteQuery3, false, null);
                try {
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query4, "searchText");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query4, "timeStamp");
                    ArrayList arrayList4 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        String string17 = query4.isNull(columnIndexOrThrow22) ? null : query4.getString(columnIndexOrThrow22);
                        long j2 = query4.getLong(columnIndexOrThrow23);
                        arrayList4.add(new SearchEntity(string17, j2));
                    }
                    return arrayList4;
                } finally {
                    query4.close();
                    roomSQLiteQuery3.release();
                }
        }
    }

    /**
     * Dispatches on kind, delegating the repeated database patterns to executeWrite and
     * executeQuery.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return executeQuery();
            case 1:
                // Kind 1 deletes analytics events whose ids are in the list argument and returns
                // how many rows went.
                RequestExecutor requestExecutor2 = (RequestExecutor) this.receiver;
                StringBuilder m = StringUtil.newStringBuilder();
                m.append("DELETE FROM AnalyticsEventEntity WHERE id IN (");
                List list = (List) this.argument;
                // Adds one comma-separated placeholder per id, so three ids give DELETE FROM
                // AnalyticsEventEntity WHERE id IN (?,?,?).
                StringUtil.appendPlaceholders(m, list.size());
                m.append(")");
                // The statement is compiled anew on each call, because the placeholder count
                // changes with the list size.
                SupportSQLiteStatement compileStatement = ((RoomDatabase) requestExecutor2.target).compileStatement(m.toString());
                // SQLite placeholders are numbered from 1, so i starts at 1 and advances once per
                // element, binding ids in list order.
                int i = 1;
                for (Long l : (List<Long>) list) {
                    // A null element is bound as SQL NULL.
                    if (l == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, l.longValue());
                    }
                    i++;
                }
                ((RoomDatabase) requestExecutor2.target).beginTransaction();
                try {
                    // If the list holds ids 4, 7 and 9 and only 4 and 9 exist, this returns 2.
                    Integer valueOf = Integer.valueOf(compileStatement.executeUpdateDelete());
                    ((RoomDatabase) requestExecutor2.target).setTransactionSuccessful();
                    return valueOf;
                } finally {
                    ((RoomDatabase) requestExecutor2.target).endTransaction();
                }
            case 2:
                // The manager is initialized before its weatherMapper is read, and the mapper goes
                // through checkNotNull before it maps the string argument.
                UploadPipeline uploadPipeline = (UploadPipeline) this.receiver;
                uploadPipeline.uploadManager.ensureInitialized();
                HourlyWeatherMapper hourlyWeatherMapper = uploadPipeline.uploadManager.weatherMapper;
                UploadManager.checkNotNull(hourlyWeatherMapper);
                return hourlyWeatherMapper.map((String) this.argument);
            case 3:
                // Fetches the bundle for the request's appId after initialization and wraps it in
                // a new DashboardObserver.
                UploadPipeline uploadPipeline2 = (UploadPipeline) this.receiver;
                uploadPipeline2.uploadManager.ensureInitialized();
                UploadRequest uploadRequest = (UploadRequest) this.argument;
                String str = uploadRequest.appId;
                Bundle bundle = uploadPipeline2.uploadManager.fetchBundle(str);
                return new DashboardObserver(bundle);
            case 4:
                // Kind 4 returns the app instance id only when analytics storage is allowed.
                UploadManager uploadManager = (UploadManager) this.receiver;
                UploadRequest uploadRequest2 = (UploadRequest) this.argument;
                String str2 = uploadRequest2.appId;
                // The appId is passed to checkNotEmpty before any consent is looked up.
                ComponentProvider.checkNotEmpty(str2);
                BaseTitleBinding consentFor = uploadManager.consentFor(str2);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the consent stored for the app and the consent built from the request
                // settings must grant analytics storage; because && short-circuits, the settings
                // are not examined when the stored consent already denies.
                if (consentFor.isGranted(consentType) && BaseTitleBinding.of(100, uploadRequest2.settings).isGranted(consentType)) {
                    return uploadManager.getInstanceId(uploadRequest2).getValue();
                }
                // On denial a warning is logged and null is returned, so callers must accept a
                // null instance id.
                uploadManager.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            // Returns the same Unit value that executeWrite itself returns for the other write
            // kinds.
            case 5:
                executeWrite();
                return unit;
            case 6:
                return executeWrite();
            case 7:
                return executeWrite();
            case 8:
                return executeQuery();
            case 9:
                return executeQuery();
            case 10:
                return executeWrite();
            // Kind 11 falls to executeWrite's default branch, the search-history delete.
            case 11:
                return executeWrite();
            // Any unlisted kind, negative ones included, runs the search-history query in
            // executeQuery's default branch.
            default:
                return executeQuery();
        }
    }

    /**
     * Kind 9 releases its query here at garbage collection, because its branch in executeQuery
     * only closes the cursor.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 9:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                // Other kinds either release their query inside executeQuery or hold no query.
                super.finalize();
                return;
        }
    }
}
