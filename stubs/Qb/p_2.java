// Stands in for kotlin.Lazy (build/Remap.java points references at it).
package Qb;

public interface p_2<T> extends g_2<T> {
}
