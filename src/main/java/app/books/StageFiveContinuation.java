/*
 * Continuation object for ResultFlow.emit. It keeps the value it was resumed with and the emit
 * state label, then calls emit again with itself so the suspended emit continues where it left
 * off.
 */
package app.books;

import devotional.ResultFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageFiveContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ResultFlow flow;

    public StageFiveContinuation(ResultFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // marks the call as resumed for emit's state machine
        label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }

}
