package app.flow;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

/**
 * navigateTo selects the READ tab before emitting this destination.
 */
public final class ReadDestination extends NavDestination {
    public final ReaderModel readerModel;

    public ReadDestination(ReaderModel readerModel) {
        super();
        Ub.f_2.F(readerModel, "readerModel");
        this.readerModel = readerModel;
    }

    public final ReaderModel getReaderModel() {
        return readerModel;
    }
}
