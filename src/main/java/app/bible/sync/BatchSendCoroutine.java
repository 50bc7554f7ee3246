/*
 * Suspend lambda that takes a coroutine scope. create builds a fresh copy that holds the same
 * batch list and GetDrasatraListUseCase, and stores the scope argument in L$0. invoke runs
 * invokeSuspend on that copy. invokeSuspend reads the scope back and passes it, a dispatcher and a
 * new RegisterSuspend over the list and use case to D5.g_2.P0, then returns what P0 returns.
 */
package app.bible.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BatchSendCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final List $apiBatch;
    public final GetDrasatraListUseCase this$0;

    public BatchSendCoroutine(List list, GetDrasatraListUseCase getDrasatraListUseCase, Continuation continuation) {
        super(2, continuation);
        this.$apiBatch = list;
        this.this$0 = getDrasatraListUseCase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BatchSendCoroutine batchSendCoroutine = new BatchSendCoroutine(this.$apiBatch, this.this$0, continuation);
        // invokeSuspend reads the scope from L$0, so without this store its cast would give it a
        // null scope.
        batchSendCoroutine.L$0 = obj;
        return batchSendCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BatchSendCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With the Unit that invoke passes in, this does nothing; a failure result would be
        // rethrown here instead.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineDispatcher dispatcher = sd.Q_2.c;
        // Starts the batch work in the captured scope on the given dispatcher.
        return D5.g_2.P0(scope, dispatcher, null, new RegisterSuspend(this.$apiBatch, this.this$0, null), 2);
    }
}
