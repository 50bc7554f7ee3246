/*
 * Keeps the state of a suspended BookSuggestAlgorithm.getBooksList call between suspension and
 * resumption. The L$ and I$ fields hold its saved locals, label holds its resume point and result
 * holds the value it resumed with. invokeSuspend stores that value and passes this object back
 * into getBooksList.
 */
package app.reader.search;

import com.welrovan.android.teltavo.data.models.BookResponseModel;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookListContinuation extends ContinuationImpl {
    public BookResponseModel L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;

    public final BookSuggestAlgorithm this$0;

    public BookListContinuation(BookSuggestAlgorithm bookSuggestAlgorithm, Continuation continuation) {
        super(continuation);
        this.this$0 = bookSuggestAlgorithm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= 0x80000000;
        return this.this$0.getBooksList(null, null, this);
    }
}
