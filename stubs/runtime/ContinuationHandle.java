// Stands in for kotlin.coroutines.Continuation (build/Remap.java points references at it).
package runtime;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
