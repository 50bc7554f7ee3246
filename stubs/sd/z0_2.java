// Stands in for kotlinx.coroutines.Job (build/Remap.java points references at it; e is cancel).
package sd;

public interface z0_2 extends kotlinx.coroutines.Job {
    void e(java.util.concurrent.CancellationException cause);
}
