/*
 * Coroutine body launched by ApiResponseHandler's bulk branch after a batch is cached. It only
 * sets the player's state to 3, which calls every function in pendingListeners with true. create
 * and invoke follow the same copy-then-run pattern as the other suspend lambdas.
 */
package app.player2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChapterPlayer player;

    public StateUpdateContinuation(ChapterPlayer player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new StateUpdateContinuation(this.player, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the state changes, so listeners are not notified in
        // that case.
        ResultKt.throwOnFailure(obj);
        ChapterPlayer chapterPlayer = this.player;
        chapterPlayer.setState(3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
