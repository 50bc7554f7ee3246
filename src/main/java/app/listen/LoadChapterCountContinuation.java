/*
 * Holds the suspended state of ListenViewModel.loadChapterCount: viewModel, model, result and
 * label keep their values across a suspension, and invokeSuspend re-enters loadChapterCount with
 * this object.
 */
package app.listen;

import com.welrovan.android.teltavo.presentation.models.ListenModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadChapterCountContinuation extends ContinuationImpl {

    public ListenViewModel viewModel;
    public ListenModel model;
    public Object result;
    public int label;
    public final ListenViewModel owner;

    public LoadChapterCountContinuation(ListenViewModel listenViewModel, Continuation continuation) {
        super(continuation);
        owner = listenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object suspend) {
        result = suspend;
        // Sets the top bit and leaves the lower bits of label unchanged, which flags the call as a
        // resumption.
        label |= Integer.MIN_VALUE;
        return ListenViewModel.loadChapterCount(owner, null, this);
    }
}
