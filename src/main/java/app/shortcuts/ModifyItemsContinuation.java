/*
 * A resume point for WorkspaceRestorer.modifyItems. It stores the resumed value in result, sets
 * label's top bit, and calls modifyItems again with null and itself.
 */
package app.shortcuts;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModifyItemsContinuation extends ContinuationImpl {
    public WorkspaceRestorer list;

    public int label;
    public Object result;
    public final WorkspaceRestorer owner;

    public ModifyItemsContinuation(WorkspaceRestorer workspaceRestorer, Continuation continuation) {
        super(continuation);
        this.owner = workspaceRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.modifyItems(null, this);
    }
}
