/*
 * Coroutine continuation for BibleReaderNavigator.previousChapter. On resume it stores the
 * incoming result, sets the sign bit of label, and calls previousChapter again with null and
 * itself, so the same object carries state between resumptions.
 */
package app.bible.reader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

public final class BookContinuation extends ContinuationImpl {
    public ReaderModel readerModel;
    public IndexedBook country;
    public Object result;
    public int label;
    public final BibleReaderNavigator release;

    public BookContinuation(BibleReaderNavigator BibleReaderNavigator, Continuation continuation) {
        super(continuation);
        this.release = BibleReaderNavigator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.release.previousChapter(null, this);
    }
}
