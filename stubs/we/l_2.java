// Stands in for retrofit2.Callback (build/Remap.java points references at it; a is onFailure, b onResponse).
package we;

public interface l_2 {
    void a(i_2 call, Throwable t);

    void b(i_2 call, X_2 response);
}
