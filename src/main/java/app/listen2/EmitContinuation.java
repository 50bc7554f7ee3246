package app.listen2;

import app.preferences.PreferenceFilterCollector;

/**
 * Resumes a suspended emit on the collector.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PreferenceFilterCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(PreferenceFilterCollector preferenceFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = preferenceFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label lets emit tell this resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
