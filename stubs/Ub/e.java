// Stands in for kotlin.coroutines.Continuation (build/Remap.java points references at it).
package Ub;

public interface e extends kotlin.coroutines.Continuation<Object> {
}
