/*
 * Coroutine continuation for BibleReaderNavigator.loadBooks. On resume it records the result, sets
 * the sign bit of label, and calls loadBooks again, passing itself so that call can continue from
 * where it stopped.
 */
package app.bible.reader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuation extends ContinuationImpl {
    public BibleReaderNavigator navigator;
    public Object result;
    public int label;
    public final BibleReaderNavigator release;

    public ReaderContinuation(BibleReaderNavigator repository, Continuation continuation) {
        super(continuation);
        this.release = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.release.loadBooks(this);
    }
}
