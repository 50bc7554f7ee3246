/*
 * Coroutine body that inserts one highlight through the repository's highlights database inside a
 * blocking Room transaction. create copies the repository and the highlight into a new instance.
 * invoke runs invokeSuspend once and returns Unit whatever that call yields. There is no
 * suspension point, so the insert runs on the calling thread. The dispatcher used to launch it
 * decides which thread touches the database.
 */
package app.reader;

import androidx.room.RoomDatabase;
import app.data.db.HighlightsDatabase;
import app.data.db.HighlightsEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class InsertHighlightTransaction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HighlightsEntity highlight;
    public final ReaderRepository repository;

    public InsertHighlightTransaction(Continuation continuation, ReaderRepository rs, HighlightsEntity re) {
        super(2, continuation);
        this.repository = rs;
        this.highlight = re;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertHighlightTransaction(continuation, this.repository, this.highlight);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertHighlightTransaction transaction = (InsertHighlightTransaction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transaction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HighlightsDatabase highlightsDao = repository.highlightsDao;
        HighlightsEntity highlightsEntity = this.highlight;
        RoomDatabase database = highlightsDao.database;
        // Room throws IllegalStateException here if this runs inside a suspending transaction's
        // context, where blocking transaction calls are not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            highlightsDao.highlightDao.insert(highlightsEntity);
            // Reached only if insert returns normally. When insert throws, endTransaction below
            // rolls the write back and the exception propagates.
            database.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is always closed, whether insert succeeded or
            // threw.
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
