/*
 * Resume frame for the static ChapterSyncUseCase.syncChapters, with slots for the use case, a
 * BulkUseCaseParam, an iterator and an int; each resume stores its value, flags label and calls
 * syncChapters with the owner, null and this frame.
 */
package app.bible.sync;

import app.bible.media.BulkUseCaseParam;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class QueueContinuation extends ContinuationImpl {
    public ChapterSyncUseCase L$0;
    public BulkUseCaseParam L$1;
    public Iterator L$2;
    public int I$0;
    public int label;
    public Object result;
    public final ChapterSyncUseCase this$0;

    public QueueContinuation(ChapterSyncUseCase chapterSyncUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = chapterSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChapterSyncUseCase.syncChapters(this.this$0, null, this);
    }
}
