package app.review;

import tasks.TaskSource;

/**
 * Runnable whose exceptions go to its completion source instead of propagating to the caller.
 */
public abstract class ReviewTask implements Runnable {
    public final TaskSource completionSource;

    public ReviewTask() {
        completionSource = null;
    }

    public abstract void runTask();

    public final TaskSource getCompletionSource() {
        return completionSource;
    }

    public final void failTask(Exception exception) {
        TaskSource source = completionSource;
        // The no-arg constructor leaves the source null, and failures are then discarded.
        if (source != null) {
            source.setException(exception);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            failTask(e);
        }
    }

    public ReviewTask(TaskSource completionSource) {
        this.completionSource = completionSource;
    }
}
