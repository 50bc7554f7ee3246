/*
 * Handles a retry from the listen tab's no-network screen. When a current listen exists, it
 * submits a fresh ListenLoadJob with auto play on through the view model's scope. The retry click
 * event is logged in every case.
 */
package app.listen;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RetryNoNetJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListenViewModel viewModel;

    public RetryNoNetJob(ListenViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryNoNetJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetryNoNetJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ListenModel listenModel = viewModel.currentListen;
        // With no current listen nothing is reloaded, but the event below is still logged.
        if (listenModel != null) {
            // The job is built with a null continuation; its scope field is filled only when
            // create is called on it.
            D5.g_2.P0(ViewModelKt.getViewModelScope(viewModel), null, null, new ListenLoadJob(viewModel, listenModel, null, true), 3);
        }
        BaseViewModel.logEvent$default(viewModel, "MinusOne_ListenTab_NoNetScreen_TryAgainClicked", null, null, null, 30);
        return Unit.INSTANCE;
    }
}
