/*
 * Coroutine body that queries the search table for its newest rows, newest first, and returns only
 * their search texts. Each row passes through three shapes: a SearchEntity read from the cursor,
 * then a CustomSearch, then the text alone. The query runs directly inside invokeSuspend without
 * suspending.
 */
package app.search4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.callbacks3.BinaryAction;

import collections.CollectionHelpers;

import com.welrovan.android.model.CustomSearch;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import search.SearchHistoryDao;

import entity.SearchEntity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin2.RuntimeChecks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import history.RecentSearchStore;

/**
 * Asynchronously loads recent top 5 searches from database
 */
public final class RecentSearchLoader extends SuspendLambda implements BinaryAction {

    /**
     * The caller chooses the arity, but create always builds its copy with an arity of 2.
     */
    public RecentSearchLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentSearchLoader) create ((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentSearchLoader(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeChecks.throwOnFailure(result);
        SearchHistoryDao searchDao = RecentSearchStore.INSTANCE.getDao();
        // The query's single placeholder is at index 1, and bindLong sets it to 5, so at most five
        // rows come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from search ORDER BY timestamp DESC LIMIT ?", 1);
        query.bindLong(1, 5);
        RoomDatabase database = searchDao.database;
        // Room throws here if a suspending transaction is active, because this query runs outside
        // it.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<SearchEntity> list;
        try {
            // Each lookup throws if the searchText or timeStamp column is missing from the result.
            int searchTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchText");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL searchText becomes null instead of failing the read.
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                list.add(new SearchEntity(searchText, timeStamp));
            }
        } finally {
            // Closing the cursor and releasing the query happen even if reading a row throws.
            cursor.close();
            query.release();
        }
        // Capacity comes from CollectionHelpers.sizeOrDefault applied to the loaded list, with 10
        // as the fallback.
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(list, 10));
        for (SearchEntity next : list) {
            arrayList.add(new CustomSearch(next.getSearchText(), next.getTimeStamp()));
        }
        // This second pass keeps only the search text of each CustomSearch.
        ArrayList arrayList2 = new ArrayList(CollectionHelpers.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((CustomSearch) it.next()).getSearchText());
        }
        // For example, rows whose texts are a (newest) and b return [a, b]. Fewer than five rows
        // give a shorter list, and an empty table gives an empty list.
        return arrayList2;
    }
}
