/*
 * Holds the suspended state of PreferenceFilterCollector.emit so the call can resume:
 * invokeSuspend stores the result it receives, marks label and calls emit again with this same
 * object.
 */
package app.listen2;

import app.preferences.PreferenceFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final PreferenceFilterCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(PreferenceFilterCollector preferenceFilterCollector, Continuation continuation) {
        super(continuation);
        this.flow = preferenceFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets emit tell a resumed call from a fresh one, while ORing leaves
        // the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
