// Stands in for okhttp3.Callback (build/Remap.java points references at it; c is onFailure, f onResponse).
package ce;

public interface l_2 {
    void c(ge.i_2 call, java.io.IOException e);

    void f(ge.i_2 call, P_2 response) throws java.io.IOException;
}
