/*
 * Holds the resume state of a ResultFlow.emit call: on resume it stores the result, marks label
 * and calls emit again with itself.
 */
package devotional;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public final ResultFlow this$0;

    public Object result;

    public EmitContinuation(ResultFlow resultFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = resultFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit; the lower bits stay.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
