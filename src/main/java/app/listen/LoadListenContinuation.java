/*
 * Holds the suspended state of ListenViewModel.loadBookTitle: the two model fields, viewModel,
 * result and label persist between calls, and invokeSuspend re-enters loadBookTitle with this
 * object.
 */
package app.listen;

import com.welrovan.android.teltavo.presentation.models.ListenModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadListenContinuation extends ContinuationImpl {

    public ListenViewModel viewModel;
    public ListenModel firstModel;
    public ListenModel secondModel;
    public Object result;
    public int label;
    public final ListenViewModel owner;

    public LoadListenContinuation(ListenViewModel listenViewModel, Continuation continuation) {
        super(continuation);
        owner = listenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object suspend) {
        result = suspend;
        label |= Integer.MIN_VALUE;
        // On every resumption loadBookTitle receives null in place of a model, with this
        // continuation as its last argument.
        return ListenViewModel.loadBookTitle(owner, null,
                this);
    }
}
