/*
 * Holds the suspended state of AnalyticsManager.flushEvents between resumptions. It keeps the
 * manager and a mutex, in step, across the suspension.
 */
package analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class FlushEventsContinuation extends ContinuationImpl {
    public AnalyticsManager service;
    public Mutex step;
    public Object result;
    public int state;
    public final AnalyticsManager owner;

    public FlushEventsContinuation(AnalyticsManager analyticsManager, Continuation completion) {
        super(completion);
        this.owner = analyticsManager;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resumption before flushEvents is re-entered with this
        // object, which carries the stored result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.flushEvents(this);
    }
}
