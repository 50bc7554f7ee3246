/*
 * Routes a status to the transport's delegate, which must be a QueuedTransport or the cast throws.
 */
package app.rpc;

import tasks.TaskRunnable;

public final class StatusHandler {
    public final TransportController transport;

    public StatusHandler(TransportController transport) {
        this.transport = transport;
    }

    public final void handleStatus(Fb.y0_2 status) {
        TransportController transport = this.transport;
        // When e() is true, d() is called on the executor before TaskRunnable code 21 is run on
        // it; otherwise a TransportRunnable is enqueued.
        if (status.e()) {
            QueuedTransport queued = (QueuedTransport) transport.delegate;
            Fb.D0_2 executor = queued.executor;
            executor.d();
            executor.execute(new TaskRunnable(queued, 21));
            return;
        }
        TransportMarker delegate = transport.delegate;
        TransportRunnable runnable = new TransportRunnable(transport, 12);
        ((QueuedTransport) delegate).enqueue(runnable);
    }
}
