// Stands in for kotlinx.coroutines.sync.Mutex (build/Remap.java points references at it).
package sync;

public interface MutexLock extends kotlinx.coroutines.sync.Mutex {
}
