// Stands in for kotlinx.coroutines.CoroutineDispatcher, as Dispatchers.IO (build/Remap.java points references at it).
package yd;

public abstract class e extends kotlinx.coroutines.CoroutineDispatcher {
}
