/*
 * Saves the resume state for ResultFlow.emit, which is the incoming result and the label, and
 * re-enters emit with itself.
 */
package version.onboarding;

import devotional.ResultFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final ResultFlow collector;
    public Object result;
    public int label;

    public FlowCollectorContinuation(ResultFlow resultFlow, Continuation continuation) {
        super(continuation);
        this.collector = resultFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function to resume with this continuation
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets emit continue from the saved label and result instead of
        // starting over.
        return this.collector.emit(null, this);
    }
}
