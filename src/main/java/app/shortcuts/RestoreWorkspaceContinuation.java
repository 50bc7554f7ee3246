/*
 * A resume point for WorkspaceRestorer.restoreWorkspace. It keeps the resumed value, sets the top
 * bit of label, and calls restoreWorkspace again with only itself. The list and diff fields are
 * not used here.
 */
package app.shortcuts;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreWorkspaceContinuation extends ContinuationImpl {
    public WorkspaceRestorer list;
    public ChangeSet diff;
    public int label;
    public Object result;
    public final WorkspaceRestorer owner;
    public RestoreWorkspaceContinuation(WorkspaceRestorer workspaceRestorer, Continuation continuation) {
        super(continuation);
        this.owner = workspaceRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreWorkspace(this);
    }
}
