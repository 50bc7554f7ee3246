/*
 * A one-argument coroutine block that, for kind 3, sets a view model's loading flag to true and
 * otherwise does nothing; it never suspends and returns Unit.
 */
package app.wallpaper.blur;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

/**
 * Suspend block run just before a use case starts. Kind 3 (BaseViewModel.collectWithLoading)
 * shows the view model's loading state.
 */
public final class SuspendTask extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public SuspendTask(int kind, Object target, Continuation continuation) {
        super(1, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets a fresh instance with the same kind and target, bound to the caller's
        // continuation.
        return new SuspendTask(this.kind, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SuspendTask) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        if (this.kind == 3) {
            ((BaseViewModel) this.target).loading.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
