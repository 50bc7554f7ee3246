// Stands in for retrofit2.Call (build/Remap.java points references at it).
package we;

public interface i_2<T> {
}
