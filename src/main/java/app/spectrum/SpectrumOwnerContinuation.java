/*
 * Holds the suspended state of SpectrumRemoteDataSource.fetchRemote for one data source; when
 * resumed, it stores the result and calls fetchRemote again with its owner and itself so the fetch
 * continues.
 */
package app.spectrum;

import kotlin.coroutines.Continuation;

public final class SpectrumOwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SpectrumRemoteDataSource owner;
    public Object result;
    public int state;

    public SpectrumOwnerContinuation(SpectrumRemoteDataSource spectrumRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.owner = spectrumRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed rather than entered fresh.
        this.state |= Integer.MIN_VALUE;
        return SpectrumRemoteDataSource.fetchRemote(this.owner, null, this);
    }
}
