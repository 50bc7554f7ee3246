/*
 * Callback that takes an error model. When built with shouldLogShown it logs the read tab's
 * no-network screen as shown, otherwise it does nothing, and in both cases it returns Unit.
 */
package app.reader3;

import app.base.BaseViewModel;

import app.result.ErrorModelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoNetShownLambda implements Function1 {
    public final boolean shouldLogShown;
    public final ReaderViewModel viewModel;

    public NoNetShownLambda(boolean shouldLogShown, ReaderViewModel viewModel) {
        this.shouldLogShown = shouldLogShown;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before any logging.
        Intrinsics.checkNotNullParameter((ErrorModelProvider) obj, "it");
        if (this.shouldLogShown) {
            ReaderViewModel readerViewModel = this.viewModel;
            readerViewModel.getClass();
            BaseViewModel.logEvent(readerViewModel, "MinusOne_ReadTab_NoNetScreen_Shown", null, null, null, 30);
        }
        return Unit.INSTANCE;
    }
}
