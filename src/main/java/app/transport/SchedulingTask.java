package app.transport;

import X3.h_2;

import a4.i_2;
import a4.k_2;
import a4.t_2;

import g4.m_2;

import java.util.logging.Logger;

public final class SchedulingTask implements Runnable {

    public final TransportRuntime runtime;
    public final t_2 event;
    public final h_2 callback;
    public final i_2 payload;

    public SchedulingTask(
            TransportRuntime runtime,
            k_2 transportContext,
            h_2 callback,
            i_2 event
    ) {

        super();
        this.runtime = runtime;
        // Fields are crossed: event holds the transport context and payload holds the event.
        this.event = transportContext;
        this.callback = callback;
        this.payload = event;
    }

    @Override
    public final void run() {
        t_2 transportContext = this.event;
        h_2 taskCallback = this.callback;
        i_2 event = this.payload;
        TransportRuntime transportRuntime = this.runtime;
        Logger logger = TransportRuntime.LOGGER;
        try {
            b4.i_2 transportBackend =
                    transportRuntime.backendRegistry.a(((k_2) transportContext).a);
            // A missing backend is reported through the callback rather than thrown, so run()
            // never propagates it.
            if(transportBackend == null) {
                String message = "Transport backend '" + ((k_2) transportContext).a + "' is not registered";
                logger.warning(message);
                taskCallback.a(new IllegalArgumentException(message));
            } else {
                // The backend may turn the event into a different one before it is scheduled.
                i_2 backendEvent = ((Y3.d_2) transportBackend).a(event);
                h4.c_2 sync = transportRuntime.synchronizer;
                androidx.transition.a task =
                        new androidx.transition.a(transportRuntime, transportContext, 2, backendEvent);
                ((m_2) sync).K(task);

                // Null signals success once the task is handed to the synchronizer, not once it
                // has finished.
                taskCallback.a(null);
            }

        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            taskCallback.a(e);
        }

    }
}
