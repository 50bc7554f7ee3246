/*
 * Holds the suspended state of the handler's shouldMakeSpectrumCall; when resumed, it stores the
 * result and re-enters shouldMakeSpectrumCall with itself so the decision continues where it
 * stopped.
 */
package app.spectrum;

import kotlin.coroutines.Continuation;

public final class SpectrumRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SpectrumHandler owner;
    public Object result;
    public int state;
    public SpectrumHandler handler;
    public SpectrumTrigger trigger;

    public SpectrumRefreshContinuation(SpectrumHandler spectrumHandler, Continuation continuation) {
        super(continuation);
        this.owner = spectrumHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed rather than entered fresh.
        this.state |= Integer.MIN_VALUE;
        return this.owner.shouldMakeSpectrumCall(false, null, this);
    }
}
