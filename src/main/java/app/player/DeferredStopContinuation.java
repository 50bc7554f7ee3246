/*
 * Coroutine body, in Kotlin's SuspendLambda form, that stops the owner's stopHandler unless
 * keepAlive is set. create copies the captured keepAlive and owner into a fresh instance for each
 * start. invoke builds that instance, runs its body at once and returns Unit.
 */
package app.player;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeferredStopContinuation extends SuspendLambda implements Function2 {
    public final boolean keepAlive;
    public final LauncherState2 owner;

    public DeferredStopContinuation(boolean keepAlive, LauncherState2 owner, Continuation continuation) {
        // The arity of 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.keepAlive = keepAlive;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeferredStopContinuation(this.keepAlive, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeferredStopContinuation stopContinuation = (DeferredStopContinuation) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stopContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ub.f_2.H1(result);
        // When keepAlive is true the body finishes without touching the handler.
        if(!this.keepAlive) {
            this.owner.stopHandler.stop();
        }
        return Unit.INSTANCE;
    }
}
