// Stands in for kotlinx.coroutines.CancellableContinuationImpl (build/Remap.java points references at it).
package sd;

public abstract class l_2 implements k_2 {
}
