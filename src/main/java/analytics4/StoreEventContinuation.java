/*
 * Holds the suspended state of AnalyticsManager.storeEvent between resumptions. It keeps an
 * arbitrary object and a mutex in step and step2.
 */
package analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class StoreEventContinuation extends ContinuationImpl {
    public Object step;
    public Object result;
    public Mutex step2;
    public Object result2;
    public int state;
    public final AnalyticsManager owner;

    public StoreEventContinuation(AnalyticsManager analyticsManager, Continuation completion) {
        super(completion);
        this.owner = analyticsManager;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result2 = $result;
        // The sign bit marks a resumption. The resumed value goes into result2, then storeEvent is
        // re-entered with null and this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.storeEvent(null, this);
    }
}
