package app.flow;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

/**
 * Unlike ReadDestination, the model is stored without passing through Ub.f_2.F.
 */
public final class ReaderModelEvent extends HomeUiEvent {
    public final ReaderModel readerModel;

    public ReaderModelEvent(ReaderModel readerModel) {
        this.readerModel = readerModel;
    }
}
