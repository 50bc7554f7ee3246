/*
 * Continuation object for SearchResultMapper.emit: it stores the value it is resumed with, sets
 * the flag bit on label and calls emit again with itself, so emit continues from its saved state.
 */
package app.books;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchResultMapper owner;

    public FlowEmitContinuation(SearchResultMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // marks the call as resumed for emit's state machine
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
