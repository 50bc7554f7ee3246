// Stands in for retrofit2.Response (build/Remap.java points references at it; b is body()).
package we;

public abstract class X_2<T> {
    public T b;
}
