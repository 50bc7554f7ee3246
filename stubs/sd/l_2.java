// Stands in for kotlinx.coroutines.CancellableContinuationImpl (build/Remap.java points references at it).
package sd;

import kotlinx.coroutines.CancellableContinuation;

public abstract class l_2 implements CancellableContinuation<Object> {
}
