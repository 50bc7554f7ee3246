/*
 * Resume frame for the static SaveChapterUseCase.saveChapter, with one object slot; each resume
 * saves the value in result, flags label and calls saveChapter with the owner and this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final SaveChapterUseCase this$0;

    public SyncContinuation(SaveChapterUseCase saveChapterUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = saveChapterUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SaveChapterUseCase.saveChapter(this.this$0, this);
    }
}
