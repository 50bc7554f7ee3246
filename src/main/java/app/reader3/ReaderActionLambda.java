package app.reader3;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import sd.Q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// kind 0 collects a result flow, any other kind loads the given verses and the chapters around the current one.
public final class ReaderActionLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects a result flow, any other value expects a verse list.
     */
    public final int kind;
    public final ReaderViewModel viewModel;

    public ReaderActionLambda(ReaderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object p = obj;
        switch (this.kind) {
            // Kind 0 (a flow result) stands unchanged in ReaderActionLambdaOtherKinds.java, out of the
            // build: nothing in the tree makes it, and its job class launchConfirmedConnectivity1 is
            // in no file.
            case 0:
                throw new IllegalArgumentException("ReaderActionLambdaOtherKinds serves kind " + this.kind);
            default:
                List p3 = (List) p;
                Intrinsics.checkNotNullParameter(p3, "data");
                // Verse and chapter work are separate coroutine bodies with different Q_2 entries;
                // the chapter range comes from currentReader, not from data.
                D5.g_2.P0(ViewModelKt.getViewModelScope(this.viewModel), Q_2.a, null, new loadVersesJobArgs(this.viewModel, p3, null), 2);
                ReaderViewModel viewModel = this.viewModel;
                D5.g_2.P0(ViewModelKt.getViewModelScope(viewModel), Q_2.c, null, (scope, cont) -> viewModel.downloadChaptersAround((kotlin.coroutines.Continuation) cont), 2);
                return Unit.INSTANCE;
        }
    }
}
