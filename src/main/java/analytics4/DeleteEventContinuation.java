/*
 * Holds the suspended state of AnalyticsManager.deleteEvent between resumptions. The step and
 * step2 fields carry an event entity and a mutex across the suspension point.
 */
package analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.analytics.data.AnalyticsEventEntity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class DeleteEventContinuation extends ContinuationImpl {
    public Object result;
    public AnalyticsEventEntity step;
    public Mutex step2;
    public Object result2;
    public int state;
    public final AnalyticsManager owner;

    public DeleteEventContinuation(AnalyticsManager analyticsManager, Continuation completion) {
        super(completion);
        this.owner = analyticsManager;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result2 = $result;
        // The sign bit marks a resumption. The result is kept in result2, not result, before
        // deleteEvent is re-entered with null in place of the event argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.deleteEvent(null, this);
    }
}
