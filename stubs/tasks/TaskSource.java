// Stands in for com.google.android.gms.tasks.TaskCompletionSource as Play In-App Review's task runner
// (app/review/ReviewTask) uses it (build/Remap.java points references at it).
package tasks;

public class TaskSource<T> {
    public void setException(Exception exception) {
        throw new UnsupportedOperationException();
    }
}
