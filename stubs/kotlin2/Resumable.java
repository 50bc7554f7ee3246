// Stands in for kotlin.coroutines.Continuation (build/Remap.java points references at it).
package kotlin2;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
