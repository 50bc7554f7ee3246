/*
 * Resumption object for PreferenceFilterCollector.emit: when invoked with a result it stores that
 * result, sets the top bit of label and calls emit again, passing a null value and itself as the
 * continuation.
 */
package app.reader2;

import app.preferences.PreferenceFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFilterCollector collector;

    public EmitContinuation(PreferenceFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object it = collector.emit(null, this);
        return it;
    }

}
