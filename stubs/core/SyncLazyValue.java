// Stands in for kotlin.Lazy (build/Remap.java points references at it).
package core;

public interface SyncLazyValue<T> extends kotlin.Lazy<T> {
}
