/*
 * Coroutine body that returns a Room Flow of continue-reading rows, sorted by timeStamp from
 * newest to oldest, from the repository's ContinueReadingDao. Each invoke makes a new instance
 * with the same repository through create and runs invokeSuspend once with Unit. That method does
 * not suspend and hands the Flow straight back, so no rows are read until something collects it.
 */
package app.reader;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.analytics.data.DaoTask;
import app.reading.ContinueReadingDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ContinueReadingFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderRepository repository;

    public ContinueReadingFlow(ReaderRepository rs, Continuation continuation) {
        super(2, continuation);
        this.repository = rs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContinueReadingFlow(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContinueReadingFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContinueReadingDao continueReadingDao = repository.continueReadingDao;
        // Fails with NullPointerException if the repository's DAO is null, before a query object
        // is taken.
        continueReadingDao.getClass();
        // No placeholders in the SQL, so the argument count is zero.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContinueReadingEntity ORDER BY timeStamp DESC", 0);
        // The table list decides when the Flow re-emits: any change Room records on
        // ContinueReadingEntity re-runs the query.
        return CoroutinesRoom.createFlow(continueReadingDao.database, false, new String[]{"ContinueReadingEntity"}, new DaoTask(3, continueReadingDao, _statement));
    }
}
