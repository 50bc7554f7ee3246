// Stands in for kotlinx.coroutines.sync.Mutex where the code types it under this name
// (build/Remap.java points references at it).
package Ad;

public interface a extends kotlinx.coroutines.sync.Mutex {
}
