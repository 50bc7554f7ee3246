package app.reader3;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderRefreshContinuation extends ContinuationImpl {
    public ReaderViewModel savedViewModel;
    public ReaderModel savedModel;

    public Object result;

    public int suspendState;

    public final ReaderViewModel viewModel;

    public ReaderRefreshContinuation(ReaderViewModel readerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = readerViewModel;
    }

    // Resumes the suspended call with the given result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption. The view model's suspend loadChapterCount
        // takes its model as the argument, so a resume passes the saved model.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.loadChapterCount(this.savedModel, this);
    }
}
