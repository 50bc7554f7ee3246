/*
 * Holds the suspended state of AnalyticsManager.syncEvents so that the sync can continue after a
 * suspension point.
 */
package analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SyncEventsContinuation extends ContinuationImpl {
    public AnalyticsManager service;
    public Object result;
    public int state;
    public final AnalyticsManager owner;

    public SyncEventsContinuation(AnalyticsManager analyticsManager, Continuation completion) {
        super(completion);
        this.owner = analyticsManager;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the state as resumed before syncEvents is called again with
        // this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncEvents(this);
    }
}
