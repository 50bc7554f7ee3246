// Stands in for kotlinx.coroutines.CoroutineScope (build/Remap.java points references at it).
package launcher;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
