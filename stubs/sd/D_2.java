// Stands in for kotlinx.coroutines.CoroutineExceptionHandler (build/Remap.java points references at
// it; S is handleException).
package sd;

import kotlin.coroutines.CoroutineContext;

public interface D_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void S(Ub.l_2 context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        throw new UnsupportedOperationException();
    }
}
