// Stands in for kotlin.Lazy (build/Remap.java points references at it).
package Qb;

public interface g_2<T> extends kotlin.Lazy<T> {
}
