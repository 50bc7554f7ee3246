/*
 * Keeps the state of a suspended BookSuggestAlgorithm.loadVersesForBooksSingle call. L$0 to L$3
 * and I$0 to I$3 hold its saved locals, label holds its resume point and result holds the value it
 * resumed with. On resumption invokeSuspend records the value and calls loadVersesForBooksSingle
 * again, passing this object as the continuation.
 */
package app.reader.search;

import com.welrovan.android.teltavo.data.models.BookResponseModel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookLoadContinuation extends ContinuationImpl {

    public BookSuggestAlgorithm L$0;
    public BookResponseModel L$1;
    public List L$2;
    public List L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int label;
    public Object result;
    public final BookSuggestAlgorithm this$0;

    public BookLoadContinuation(BookSuggestAlgorithm bookSuggestAlgorithm, Continuation continuation) {
        super(continuation);
        this.this$0 = bookSuggestAlgorithm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= 0x80000000;
        return this.this$0.loadVersesForBooksSingle(null, null, this);
    }
}
