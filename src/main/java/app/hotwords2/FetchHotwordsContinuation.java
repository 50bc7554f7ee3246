/*
 * A two-argument suspend lambda that returns whatever the repository's storage.fetchUrl gives for
 * the stored hotword key. create makes a fresh copy bound to a new completion and carries over the
 * repository and key. invoke builds that copy and runs its invokeSuspend with Unit. The body has
 * no suspension point of its own, so the fetch result is returned straight from invokeSuspend.
 */
package app.hotwords2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FetchHotwordsContinuation
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final HotwordLocalSource repository;
    public final String hotwordKey;

    public FetchHotwordsContinuation(Continuation continuation, HotwordLocalSource repository, String hotwordKey) {
        // The arity of 2 passed to the superclass matches the Function2 interface that invoke
        // implements.
        super(2, continuation);
        this.repository = repository;
        this.hotwordKey = hotwordKey;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchHotwordsContinuation(completion, this.repository, this.hotwordKey);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope is cast to CoroutineScope but is otherwise unused.
        return ((FetchHotwordsContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value this lambda was resumed with is a failure result, this rethrows it, and
        // fetchUrl is never called.
        ResultKt.throwOnFailure(obj);
        return repository.storage.fetchUrl(this.hotwordKey);
    }
}
