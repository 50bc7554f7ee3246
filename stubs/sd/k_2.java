// Stands in for kotlinx.coroutines.CancellableContinuation (build/Remap.java points references at it; a is isActive).
package sd;

public interface k_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
    boolean a();
}
