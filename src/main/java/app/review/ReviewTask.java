/*
 * Runnable base that runs runTask and passes any Exception it throws to the optional
 * TaskCompletionSource. With the no-argument constructor the source is null, so failures are
 * dropped.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public ReviewTask() {
        completionSource = null;
    }

    public abstract void runTask();

    public final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

    public final void failTask(Exception exception) {
        TaskCompletionSource source = completionSource;
        if (source != null) {
            source.setException(exception);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught, so an Error still propagates to the running thread.
        try {
            runTask();
        } catch (Exception e) {
            failTask(e);
        }
    }

    public ReviewTask(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
