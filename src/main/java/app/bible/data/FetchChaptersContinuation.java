package app.bible.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChaptersContinuation extends ContinuationImpl {
    public final BibleRepository repository;
    public Object result;

    public int label;

    public FetchChaptersContinuation(BibleRepository bibleRepository, Continuation continuation) {
        super(continuation);
        this.repository = bibleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function to resume with this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters getVerseCount with this object so it continues from the saved label and
        // result instead of starting over.
        return this.repository.getVerseCount(0, 0, (Continuation) this);
    }
}
