// Stands in for okhttp3.Call (build/Remap.java points references at it; d is enqueue).
package ge;

public interface i_2 {
    void d(ce.l_2 callback);
}
