// Stands in for com.google.android.gms.tasks.Task (build/Remap.java points references at it; i, j, l are getException, getResult, isSuccessful, b addOnCompleteListener, n addOnSuccessListener;
// OnComplete is OnCompleteListener, a its onComplete).
package T5;

public abstract class j_2<T> {
    public abstract Exception i();

    public abstract T j();

    public abstract boolean l();

    public abstract j_2<T> b(OnComplete<T> listener);

    public abstract j_2<T> n(g_2<? super T> listener);

    public interface OnComplete<T> {
        void a(j_2<T> task);
    }
}
