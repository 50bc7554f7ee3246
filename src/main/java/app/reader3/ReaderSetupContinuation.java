package app.reader3;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderSetupContinuation extends ContinuationImpl {
    public ReaderViewModel savedViewModel;
    public ReaderModel currentModel0;
    public ReaderModel savedModel;

    public Object result;

    public int suspendState;

    public final ReaderViewModel viewModel;

    public ReaderSetupContinuation(ReaderViewModel readerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = readerViewModel;
    }

    // Resumes the suspended call with the given result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so loadBookTitle continues from the saved
        // state. The view model's suspend loadBookTitle takes its model as the argument, so a
        // resume passes the saved model.
        this.suspendState |= Integer.MIN_VALUE;
        return this.viewModel.loadBookTitle(this.savedModel, this);
    }
}
