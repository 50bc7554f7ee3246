package app.bible.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadVersionContinuation extends ContinuationImpl {
    public final BibleRepository repository;
    public Object result;

    public int label;

    public BibleRepository source;

    public int index;

    public LoadVersionContinuation(BibleRepository bibleRepository, Continuation continuation) {
        super(continuation);
        this.repository = bibleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function to resume with this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters getBookName with this object so it continues from the saved label, index and
        // result instead of starting over.
        return this.repository.getBookName(0, (Continuation) this);
    }
}
