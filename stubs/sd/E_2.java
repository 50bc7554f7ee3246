// Stands in for kotlinx.coroutines.CoroutineScope (build/Remap.java points references at it).
package sd;

public interface E_2 extends kotlinx.coroutines.CoroutineScope {
}
