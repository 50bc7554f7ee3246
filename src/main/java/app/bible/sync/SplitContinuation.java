/*
 * Resume frame for ChapterSyncUseCase.fetchRemoteVerses, with slots for the use case, a
 * BulkUseCaseParam and an int; each resume stores the value, flags label and calls
 * fetchRemoteVerses with null, 0 and this frame.
 */
package app.bible.sync;

import app.bible.media.BulkUseCaseParam;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplitContinuation extends ContinuationImpl {
    public ChapterSyncUseCase L$0;
    public BulkUseCaseParam L$1;
    public int I$0;
    public int label;
    public Object result;
    public final ChapterSyncUseCase this$0;

    public SplitContinuation(ChapterSyncUseCase chapterSyncUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = chapterSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRemoteVerses(null, 0, this);
    }
}
