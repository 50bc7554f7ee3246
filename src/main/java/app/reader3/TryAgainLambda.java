/*
 * Handles a try-again from the read tab's no-network screen. If there is a current reader, it
 * passes a new ReaderLoadLambda for that reader, with forceReload set, to D5.g_2.P0 on the view
 * model scope. It then logs the try-again event.
 */
package app.reader3;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TryAgainLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderViewModel viewModel;

    public TryAgainLambda(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReaderViewModel readerViewModel = this.viewModel;
        return new TryAgainLambda(readerViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TryAgainLambda create = (TryAgainLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons this_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReaderModel readerModel = this.viewModel.currentReader;
        // With no current reader nothing is reloaded, but the event below is still logged.
        if (readerModel != null) {
            // true is forceReload, which ReaderLoadLambda passes on to ReusableSyncJob.
            D5.g_2.P0(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ReaderLoadLambda(readerModel, this.viewModel, null, true), 3);
        }
        // The event is logged after the reload is handed over, whether or not a reader existed.
        BaseViewModel.logEvent(this.viewModel, "MinusOne_ReadTab_NoNetScreen_TryAgainClicked", null, null, null, 30);
        return Unit.INSTANCE;
    }
}
