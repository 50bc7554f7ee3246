/*
 * Holds the resume state for BibleRepository.getBooks: the last result, the label that marks where
 * to continue, and a repository reference kept in source.
 */
package app.bible.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBooksContinuation extends ContinuationImpl {
    public final BibleRepository repository;
    public Object result;

    public int label;

    public BibleRepository source;

    public LoadBooksContinuation(BibleRepository bibleRepository, Continuation continuation) {
        super(continuation);
        this.repository = bibleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function to resume with this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters getBooks with this object so it continues from the saved label and result
        // instead of starting over.
        return this.repository.getBooks((Continuation) this);
    }
}
