/*
 * A resume point for WorkspaceRestorer.deleteItems. It stores the resumed value in result, sets
 * label's top bit, and calls deleteItems again with null and itself.
 */
package app.shortcuts;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteItemsContinuation extends ContinuationImpl {
    public WorkspaceRestorer list;

    public int label;
    public Object result;
    public final WorkspaceRestorer owner;

    public DeleteItemsContinuation(WorkspaceRestorer workspaceRestorer, Continuation continuation) {
        super(continuation);
        this.owner = workspaceRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteItems(null, this);
    }
}
