/*
 * Keeps the state of a suspended PreferenceFilterCollector.emit call. label holds its resume point
 * and result holds the value it resumed with. invokeSuspend stores that value and calls emit again
 * with this object as its continuation.
 */
package app.reader.search;

import app.preferences.PreferenceFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final PreferenceFilterCollector this$0;

    public FlowEmitContinuation(PreferenceFilterCollector preferenceFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
