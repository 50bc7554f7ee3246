/*
 * Resume frame for BookListUseCase.fetchBooks; every resume records its value in result, sets the
 * sign bit of label and re-enters fetchBooks with null and this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class FlushContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public ArrayList L$2;
    public int label;
    public Object result;
    public final BookListUseCase this$0;

    public FlushContinuation(BookListUseCase bookListUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = bookListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low 31 bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBooks(null, this);
    }
}
