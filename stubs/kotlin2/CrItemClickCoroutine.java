// Stands in for kotlin.coroutines.SafeContinuation (build/Remap.java points references at it; getResult is getOrThrow).
package kotlin2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CrItemClickCoroutine implements Continuation<Object> {
    public CrItemClickCoroutine(Continuation delegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }

    public Object getResult() {
        throw new UnsupportedOperationException();
    }
}
