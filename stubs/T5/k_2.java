// Stands in for com.google.android.gms.tasks.TaskCompletionSource (build/Remap.java points references at it; a is getTask, c trySetException, d trySetResult).
package T5;

public class k_2<T> {
    public final j_2<T> a = null;

    public boolean c(Exception e) {
        throw new UnsupportedOperationException();
    }

    public boolean d(T result) {
        throw new UnsupportedOperationException();
    }
}
