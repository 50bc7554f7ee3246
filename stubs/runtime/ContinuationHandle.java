// Stands in for kotlin.coroutines.Continuation (build/Remap.java points references at it).
package runtime;

public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
}
