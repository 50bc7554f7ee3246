package analytics2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ContinuationHolder {
    public final Continuation continuation;

    /**
     * Accepts only SafeContinuation but exposes it as the wider Continuation.
     */
    public ContinuationHolder(SafeContinuation continuation) {
        this.continuation = continuation;
    }
}
