// Stands in for kotlinx.coroutines.CoroutineDispatcher, as Dispatchers.Default (build/Remap.java points references at it).
package yd;

public abstract class f_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
