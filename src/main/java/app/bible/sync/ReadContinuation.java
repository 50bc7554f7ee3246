/*
 * Resume frame for ReadUseCase.load with no saved locals; each resume stores the value in result,
 * sets the sign bit of label and calls load with null and this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReadUseCase this$0;

    public ReadContinuation(ReadUseCase readUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = readUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
