/*
 * Keeps the suspension state of HomeScreenManager.waitForCondition between steps: saved ints, a
 * start time, two callbacks and a manager reference. On resume it calls that method again with
 * zeros and nulls for the regular arguments and itself as continuation.
 */
package app.homescreen;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int coroutineState;
    public HomeScreenManager loader;
    public Function0 loaderCallback;
    public Function1 loaderCallbacks;
    public Object result;
    public int i;
    public long startTime;
    public int phase;
    public final HomeScreenManager owner;

    public LoaderContinuation(HomeScreenManager homeScreenManager, Continuation continuation) {
        super(continuation);
        this.owner = homeScreenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.coroutineState |= Integer.MIN_VALUE;
        return this.owner.waitForCondition(0, 0L, null, null, this);
    }
}
