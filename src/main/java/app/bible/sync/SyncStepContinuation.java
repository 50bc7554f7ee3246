/*
 * Resume frame for SaveChapterUseCase.execute with no saved locals; each resume records the value,
 * sets the sign bit of label and calls execute on the owner with this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SaveChapterUseCase this$0;

    public SyncStepContinuation(SaveChapterUseCase saveChapterUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = saveChapterUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
