package app.network;

import kotlinx.coroutines.CoroutineScope;
import sd.I0_2;
import sd.z0_2;
import app.callbacks3.UnaryAction;

public final class Debouncer {
    public final CoroutineScope scope;
    public final long delayMillis;
    public I0_2 job;

    public Debouncer(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        // The delay is fixed at 500 ms; no constructor can change it.
        this.delayMillis = 500L;
    }

    // Cancels the pending job, if any, and launches a new delayed one
    public final void schedule(UnaryAction action) {
        z0_2 currentJob = this.job;
        if (currentJob != null) {
            // Cancelling first means at most one scheduled action is ever pending.
            currentJob.e(null);
        }
        this.job = (I0_2) new DelayedActionCoroutine(this, action).start();
    }
}
