// Stands in for okhttp3.Response (build/Remap.java points references at it; x, c, d are body(), message(), code(); u is isSuccessful).
package ce;

public abstract class P_2 implements java.io.Closeable {
    public T_2 x;
    public String c;
    public int d;

    public abstract boolean u();
}
