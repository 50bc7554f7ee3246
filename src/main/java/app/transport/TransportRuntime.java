/*
 * Holds the collaborators a scheduling run needs: executor, backend registry, work scheduler,
 * event store and synchronization guard. SchedulingTask reads the registry and guard from here.
 * The constructor only stores its arguments.
 */
package app.transport;


import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TransportRuntime implements RuntimeComponent {
    /**
     * Keyed by the library TransportRuntime's class name; SchedulingTask logs through this same logger.
     */
    public static final Logger LOGGER = Logger.getLogger(com.google.android.datatransport.runtime.TransportRuntime.class.getName());

    /**
     * Named eventStore but typed WorkScheduler; the EventStore is held in writer.
     */
    public final WorkScheduler eventStore;
    public final EventStore writer;
    public final Executor executor;
    /**
     * SchedulingTask looks backends up here by a context's backend name, and a missing one leads
     * to an error callback.
     */
    public final BackendRegistry backendRegistry;
    /**
     * SchedulingTask casts this to SQLiteEventStore, so any other implementation makes scheduling
     * fail through its callback.
     */
    public final SynchronizationGuard synchronizer;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, WorkScheduler eventStore,
                            EventStore writer, SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.writer = writer;
        this.synchronizer = synchronizer;
    }

}
