/*
 * Coroutine body that returns a Room Flow over every HighlightsEntity row in the repository's
 * highlights database. create makes a new instance per run with the same repository, and invoke
 * drives invokeSuspend once with Unit. invokeSuspend returns the Flow without suspending, and the
 * query runs only when the Flow is collected.
 */
package app.reader;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.analytics.data.DatabaseCallable;
import app.data.db.HighlightsDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HighlightsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderRepository repository;

    public HighlightsFlow(ReaderRepository rs, Continuation continuation) {
        super(2, continuation);
        this.repository = rs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HighlightsFlow(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HighlightsFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ub.f_2.H1(obj);
        HighlightsDatabase highlightsDao = repository.highlightsDao;
        // Throws NullPointerException here when the repository has no highlights database.
        highlightsDao.getClass();
        // No ORDER BY, so rows come back in whatever order SQLite yields.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HighlightsEntity;", 0);
        // Listing HighlightsEntity ties re-emission to writes on that table. The query runs
        // outside a transaction.
        return CoroutinesRoom.createFlow(highlightsDao.database, false, new String[]{"HighlightsEntity"}, new DatabaseCallable(9, highlightsDao, _statement));
    }
}
