package app.flow;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

/**
 * Unlike ReadDestination, the model is stored without passing through Intrinsics.checkNotNullParameter.
 */
public final class ReaderModelEvent extends HomeUiEvent {
    public final ReaderModel readerModel;

    public ReaderModelEvent(ReaderModel readerModel) {
        this.readerModel = readerModel;
    }
}
