/*
 * Continuation for the view model's suspend loadTextSizePreference2. On resume it stores the
 * result, marks the resumption in suspendState and calls loadTextSizePreference2 again, passing
 * itself as the continuation.
 */
package app.reader3;

import kotlin.coroutines.Continuation;

public final class FetchStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ReaderViewModel savedViewModel;

    public Object result;

    public int suspendState;

    public final ReaderViewModel viewModel;

    public FetchStateContinuation(ReaderViewModel readerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = readerViewModel;
    }

    // Resumes the suspended call with the given result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit and leaves the lower bits of suspendState as they were.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.loadTextSizePreference2(this);
    }
}
