/*
 * Keeps the suspension state of LauncherStateHolder.updateState, including a saved holder
 * reference, and on resume calls that method again with itself as continuation.
 */
package app.homescreen;

import kotlin.coroutines.Continuation;

public final class StateHolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LauncherStateHolder ref;
    public Object result;
    public int coroutineState;
    public final LauncherStateHolder owner;

    public StateHolderContinuation(LauncherStateHolder launcherStateHolder, Continuation continuation) {
        super(continuation);
        this.owner = launcherStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.coroutineState |= Integer.MIN_VALUE;
        return this.owner.updateState(null, this);
    }
}
