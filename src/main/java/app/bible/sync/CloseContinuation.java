/*
 * Resume frame for ContentIdCheckUseCase.checkAndFetch: each resume saves the incoming value in
 * result, marks label and calls checkAndFetch again with null and this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentIdCheckUseCase this$0;

    public CloseContinuation(ContentIdCheckUseCase contentIdCheckUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = contentIdCheckUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAndFetch(null, this);
    }
}
