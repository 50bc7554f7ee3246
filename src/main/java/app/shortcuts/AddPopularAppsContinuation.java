/*
 * A resume point for WorkspaceRestorer.addPopularApps. On resumption it stores the value in
 * result, sets the top bit of label, and calls addPopularApps again with null and itself. The list
 * and items fields are not touched here.
 */
package app.shortcuts;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddPopularAppsContinuation extends ContinuationImpl {
    public WorkspaceRestorer list;

    public ArrayList items;
    public int label;
    public Object result;
    public final WorkspaceRestorer owner;
    public AddPopularAppsContinuation(WorkspaceRestorer workspaceRestorer, Continuation continuation) {
        super(continuation);
        this.owner = workspaceRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes label negative while keeping its lower bits, so 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addPopularApps(null, this);
    }
}
