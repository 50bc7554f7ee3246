/*
 * Runs only the latest of rapidly repeated actions by cancelling the previous coroutine job before
 * starting a new one.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.callbacks3.UnaryAction;

public final class Debouncer {
    public final CoroutineScope scope;
    public final long delayMillis;
    /**
     * The most recent job started by schedule; it is overwritten on each call and never cleared
     * here.
     */
    public Job job;

    public Debouncer(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.delayMillis = 500L;
    }

    // Cancels the pending job, if any, and launches a new delayed one
    public final void schedule(UnaryAction action) {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // DelayedActionCoroutine receives this Debouncer, which gives it access to scope and
        // delayMillis.
        this.job = (Job) new DelayedActionCoroutine(this, action).start();
    }
}
