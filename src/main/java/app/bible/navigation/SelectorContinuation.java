/*
 * Suspension state for BookSelectionFragment.resolveTabTitle. When resumed, it records the result,
 * sets the sign bit of label, and calls resolveTabTitle again with the host, 0 and itself.
 */
package app.bible.navigation;

import kotlin.coroutines.Continuation;

public final class SelectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BookSelectionFragment host;
    public int label;
    public Object result;
    public Object value;

    public SelectorContinuation(BookSelectionFragment bookSelectionFragment, Continuation continuation) {
        super(continuation);
        this.host = bookSelectionFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookSelectionFragment.resolveTabTitle(this.host, 0, this);
    }
}
