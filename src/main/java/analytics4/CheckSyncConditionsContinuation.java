/*
 * Holds the suspended state of AnalyticsManager.checkSyncConditions so that the call can continue
 * once its awaited work is done.
 */
package analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CheckSyncConditionsContinuation extends ContinuationImpl {
    public AnalyticsManager service;
    public Object result;
    public int state;
    public final AnalyticsManager owner;

    public CheckSyncConditionsContinuation(AnalyticsManager analyticsManager, Continuation completion) {
        super(completion);
        this.owner = analyticsManager;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of state marks this object as a resumption before it is handed back
        // to checkSyncConditions, which is re-entered with itself as the continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkSyncConditions(this);
    }
}
