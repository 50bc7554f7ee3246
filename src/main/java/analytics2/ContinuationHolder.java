package analytics2;

public final class ContinuationHolder {
    public final kotlin.coroutines.Continuation continuation;

    /**
     * Accepts only Ub.n_2 but exposes it as the wider kotlin.coroutines.Continuation.
     */
    public ContinuationHolder(Ub.n_2 continuation) {
        this.continuation = continuation;
    }
}
