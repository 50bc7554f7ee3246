package app.flow;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * navigateTo selects the READ tab before emitting this destination.
 */
public final class ReadDestination extends NavDestination {
    public final ReaderModel readerModel;

    public ReadDestination(ReaderModel readerModel) {
        super();
        Intrinsics.checkNotNullParameter(readerModel, "readerModel");
        this.readerModel = readerModel;
    }

    public final ReaderModel getReaderModel() {
        return readerModel;
    }
}
