/*
 * Holds the suspended state of the handler's isCallGapElapsed call; when resumed, it records the
 * result and calls back into isCallGapElapsed with itself, so the call can continue from where it
 * stopped.
 */
package app.spectrum;

import kotlin.coroutines.Continuation;

public final class SpectrumCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SpectrumHandler owner;
    public Object result;
    public int state;
    public SpectrumHandler handler;

    public SpectrumCheckContinuation(SpectrumHandler spectrumHandler, Continuation continuation) {
        super(continuation);
        this.owner = spectrumHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as being resumed rather than entered fresh.
        this.state |= Integer.MIN_VALUE;
        return this.owner.isCallGapElapsed(false, this);
    }
}
