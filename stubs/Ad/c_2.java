// Stands in for kotlinx.coroutines.sync.Mutex (build/Remap.java points references at it).
package Ad;

public interface c_2 extends a {
}
