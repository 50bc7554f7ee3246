/*
 * Holds the suspension state of HomeScreenHandler.handleAdditions, including a saved Deferred, and
 * on resume calls that method again with null arguments and itself as continuation.
 */
package app.homescreen;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class ModelWriterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Deferred writerRef;
    public Object result;
    public int coroutineState;
    public final HomeScreenHandler writer;

    public ModelWriterContinuation(HomeScreenHandler homeScreenHandler, Continuation continuation) {
        super(continuation);
        this.writer = homeScreenHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.coroutineState |= Integer.MIN_VALUE;
        HomeScreenHandler homeScreenHandler = this.writer;
        return homeScreenHandler.handleAdditions(null, null, this);
    }
}
