/*
 * Suspension state for PreferenceFilterCollector.emit. On resumption it stores the incoming
 * result, sets the sign bit of label, and calls emit again with a null value and itself as the
 * continuation.
 */
package app.bible.navigation;

import app.preferences.PreferenceFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final PreferenceFilterCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(PreferenceFilterCollector preferenceFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE makes label negative after any resumption and leaves its
        // lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
