// Stands in for okhttp3.Headers.Builder (build/Remap.java points references at it; a is add, b build).
package ce;

public abstract class z_2 {
    public abstract z_2 a(String name, String value);

    public abstract A_2 b();
}
