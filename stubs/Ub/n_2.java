// Stands in for kotlin.coroutines.SafeContinuation (build/Remap.java points references at it).
package Ub;

import kotlin.coroutines.Continuation;

public final class n_2 implements Continuation {
    private n_2() {
    }

    public kotlin.coroutines.CoroutineContext getContext() { throw new UnsupportedOperationException(); }

    public void resumeWith(Object result) { throw new UnsupportedOperationException(); }
}
