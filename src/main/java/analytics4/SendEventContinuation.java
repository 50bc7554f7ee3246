/*
 * Holds the suspended state of AnalyticsManager.sendEvent. It keeps a name string across the
 * suspension point.
 */
package analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendEventContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int state;
    public final AnalyticsManager owner;

    public SendEventContinuation(AnalyticsManager analyticsManager, Continuation completion) {
        super(completion);
        this.owner = analyticsManager;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // With the sign bit set on state, sendEvent is re-entered with a null event and with this
        // continuation.
        return this.owner.sendEvent(null, this);
    }
}
