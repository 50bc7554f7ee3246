/*
 * Startup coroutine for HomeViewModel. When run, it loads the ad and the drasatra list, then
 * starts the continue-reading and continue-listening use cases in viewModelScope through
 * AppHelper.execute. Each use case gets a ResultObserver, whose index picks the branch that
 * handles its result, and a ValueMapper. The scope the coroutine is invoked with is never read.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import app.util2.AppHelper;

import app.ui.ValueMapper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class HomeInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HomeInitializer(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is dropped, and only the view model carries over to the new instance.
        return new HomeInitializer(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        HomeInitializer initializer = (HomeInitializer) this.create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        // loadAd posts only when the remote top-ad flag is on, so adState may stay empty after
        // this.
        viewModel.loadAd();
        // Reads the devotional count from the remote config cache and fills drasatraState through
        // ResultObserver index 1.
        viewModel.loadDrasatra();
        Unit unit = Unit.INSTANCE;
        CoroutineScope viewModelScope = (CoroutineScope) ViewModelKt.getViewModelScope(viewModel);
        ResultObserver readingObserver = new ResultObserver(viewModel, 0);
        ValueMapper readingMapper = new ValueMapper(14);
        // Makes the same call as loadReadingBook, so the first load and later reloads share one
        // path. Keep the observer index and mapper in step if either changes.
        AppHelper.execute(viewModel.continueReadingUseCase, viewModelScope, unit, readingObserver, readingMapper, 16);
        CoroutineScope listeningScope = (CoroutineScope) ViewModelKt.getViewModelScope(viewModel);
        ResultObserver listeningObserver = new ResultObserver(viewModel, 2);
        ValueMapper listeningMapper = new ValueMapper(16);
        // Mirrors loadListeningBook. Index 2 falls into ResultObserver's default branch, which
        // wraps the returned flow in ContinueListeningCollector.
        AppHelper.execute(viewModel.continueListeningUseCase, listeningScope, unit, listeningObserver, listeningMapper, 16);
        return unit;
    }
}
