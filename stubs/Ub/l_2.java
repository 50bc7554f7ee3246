// Stands in for kotlin.coroutines.CoroutineContext (build/Remap.java points references at it).
package Ub;

public interface l_2 extends kotlin.coroutines.CoroutineContext {
}
