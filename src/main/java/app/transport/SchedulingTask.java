/*
 * Schedules one event for a transport context. It looks up the backend by the context's backend
 * name in the runtime's registry and lets that backend decorate the event. It then runs a task
 * built from the runtime, context and decorated event inside the synchronizer's critical section.
 * The callback receives null on success, an IllegalArgumentException when no backend is
 * registered, or the caught exception on any other failure. Warnings go to the shared
 * TransportRuntime.LOGGER.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.logging.Logger;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class SchedulingTask implements Runnable {

    public final TransportRuntime runtime;
    /**
     * Despite its name, this field holds the TransportContext; the event itself is payload.
     */
    public final TransportContext event;
    public final TransportScheduleCallback callback;
    public final EventInternal payload;

    public SchedulingTask(
            TransportRuntime runtime,
            TransportContext transportContext,
            TransportScheduleCallback callback,
            EventInternal event
    ) {

        super();
        this.runtime = runtime;
        this.event = transportContext;
        this.callback = callback;
        this.payload = event;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.event;
        TransportScheduleCallback taskCallback = this.callback;
        EventInternal event = this.payload;
        TransportRuntime transportRuntime = this.runtime;
        Logger logger = TransportRuntime.LOGGER;
        try {
            TransportBackend transportBackend =
                    transportRuntime.backendRegistry.get(transportContext.getBackendName());
            // An unknown backend name is reported through the callback, not thrown, so run returns
            // normally.
            if(transportBackend == null) {
                String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                logger.warning(message);
                taskCallback.onSchedule(new IllegalArgumentException(message));
            } else {
                // The decorated event, not the original payload, is the one passed on to the
                // critical section.
                EventInternal backendEvent = transportBackend.decorate(event);
                SynchronizationGuard sync = transportRuntime.synchronizer;
                androidx.transition.a task =
                        new androidx.transition.a(transportRuntime, transportContext, 2, backendEvent);
                ((SQLiteEventStore) sync).runCriticalSection(task);

                // Reached only when the critical section returned without throwing.
                taskCallback.onSchedule(null);
            }

        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            taskCallback.onSchedule(e);
        }

    }
}
