package analytics2;

import kotlin.coroutines.Continuation;

public final class ContinuationHolder {
    public final Continuation continuation;

    /**
     * Accepts only Ub.n_2 but exposes it as the wider Continuation.
     */
    public ContinuationHolder(Ub.n_2 continuation) {
        this.continuation = continuation;
    }
}
