// Stands in for kotlin.coroutines.Continuation (build/Remap.java points references at it).
package runtime;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
