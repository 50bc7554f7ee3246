/*
 * Holds the suspended state of the handler's callAndSaveSpectrum call; when resumed, it stores the
 * result and re-enters callAndSaveSpectrum with itself so the call continues where it stopped.
 */
package app.spectrum;

import kotlin.coroutines.Continuation;

public final class SpectrumFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SpectrumHandler owner;
    public Object result;
    public int state;
    public SpectrumHandler handler;
    public SpectrumTrigger trigger;

    public SpectrumFetchContinuation(SpectrumHandler spectrumHandler, Continuation continuation) {
        super(continuation);
        this.owner = spectrumHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed rather than entered fresh.
        this.state |= Integer.MIN_VALUE;
        return this.owner.callAndSaveSpectrum(null, this);
    }
}
