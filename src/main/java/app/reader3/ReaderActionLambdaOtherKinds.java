package app.reader3;

import androidx.lifecycle.ViewModelKt;

import sd.Q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Kind 0 of ReaderActionLambda (it collects a result flow), split unchanged from
 * ReaderActionLambda.java: its job class launchConfirmedConnectivity1 is in no file, and nothing
 * makes kind 0 (ReaderViewModel makes kind 1 only).
 */
public final class ReaderActionLambdaOtherKinds implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects a result flow, any other value expects a verse list.
     */
    public final int kind;
    public final ReaderViewModel viewModel;

    public ReaderActionLambdaOtherKinds(ReaderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object p = obj;
        switch (this.kind) {
            case 0:
                Flow p2 = (Flow) p;
                Ub.f_2.F(p2, "resultFlow");
                this.viewModel.getClass();
                D5.g_2.P0(ViewModelKt.getViewModelScope(this.viewModel), Q_2.a, null, new launchConfirmedConnectivity1(p2, this.viewModel, null), 2);
                return Unit.INSTANCE;
            default:
                // The other kinds stand in ReaderActionLambda.java.
                throw new IllegalArgumentException("ReaderActionLambda serves kind " + this.kind);
        }
    }
}
