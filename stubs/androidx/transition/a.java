// Stands in for a shrunk class that merged several libraries' lambdas by kind. Kind 2 is datatransport's
// DefaultScheduler critical section (app.transport.SchedulingTask hands it to the event store's
// runCriticalSection): it persists the backend's event for the transport context and asks the work
// scheduler to upload it (attempt 1). No other kind is made by a file of the tree.
package androidx.transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.transport.TransportRuntime;

public final class a implements SynchronizationGuard.CriticalSection {
    public final Object owner;
    public final Object target;
    public final int kind;
    public final Object value;

    public a(Object owner, Object target, int kind, Object value) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 2: {
                TransportRuntime runtime = (TransportRuntime) owner;
                TransportContext transportContext = (TransportContext) target;
                runtime.writer.persist(transportContext, (EventInternal) value);
                runtime.eventStore.schedule(transportContext, 1);
                return null;
            }
            default:
                throw new IllegalStateException("androidx.transition.a kind " + kind + " is made by no file of the tree");
        }
    }
}
