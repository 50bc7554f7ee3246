/*
 * Keeps the state of a suspended BookSuggestAlgorithm.suggest call. L$0 and L$1 hold its saved
 * locals, label holds its resume point and result holds the value it resumed with. invokeSuspend
 * records that value and calls suggest again with this object as its continuation.
 */
package app.reader.search;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public BookSuggestAlgorithm L$0;
    public ArrayList L$1;
    public int label;
    public Object result;

    public final BookSuggestAlgorithm owner;

    public SearchContinuation(BookSuggestAlgorithm bookSuggestAlgorithm, Continuation continuation) {
        super(continuation);
        this.owner = bookSuggestAlgorithm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= 0x80000000;
        return this.owner.suggest(null, this);
    }
}
