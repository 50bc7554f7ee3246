// Stands in for okhttp3.Headers (build/Remap.java points references at it; f is newBuilder).
package ce;

public abstract class A_2 {
    public abstract z_2 f();
}
