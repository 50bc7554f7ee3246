// Stands in for com.google.android.gms.tasks.OnSuccessListener (build/Remap.java points references at it).
package T5;

public interface g_2<T> {
    void onSuccess(T result);
}
