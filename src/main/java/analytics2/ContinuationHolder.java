package analytics2;

public final class ContinuationHolder {
    public final Ub.e continuation;

    /**
     * Accepts only Ub.n_2 but exposes it as the wider Ub.e.
     */
    public ContinuationHolder(Ub.n_2 continuation) {
        this.continuation = continuation;
    }
}
