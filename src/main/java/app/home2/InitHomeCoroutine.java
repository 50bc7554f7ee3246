/*
 * Runs the home view's startup sequence as a suspend lambda and then signals readiness through
 * onReady. invoke builds a fresh copy through create and runs its body directly. The body never
 * suspends, so all steps finish within that single call.
 */
package app.home2;

import com.welrovan.android.teltavo.presentation.home.TeltaVoView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class InitHomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeltaVoView homeView;
    public final Function0 onReady;

    public InitHomeCoroutine(TeltaVoView teltaVoView, Function0 onReady, Continuation continuation) {
        super(2, continuation);
        this.homeView = teltaVoView;
        this.onReady = onReady;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitHomeCoroutine(this.homeView, this.onReady, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InitHomeCoroutine initHomeCoroutine = (InitHomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initHomeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TeltaVoView homeView = this.homeView;
        // Each step starts only after the previous one has returned. The preparation layout is
        // added first, view models are set before the original layout, and observers and workers
        // come last, so keep new steps in the right place in this chain.
        homeView.addPreparationLayout();
        homeView.initBibleBookSession();
        homeView.setDaggerInjections();
        homeView.setViewModels();
        homeView.addOriginalLayout();
        homeView.setUpNavigationFlow();
        homeView.collectPackets();
        homeView.initObservers();
        homeView.scheduleWorkers();
        // onReady fires only after all nine steps complete. If any step throws, the exception
        // leaves invokeSuspend and onReady is never called.
        this.onReady.invoke();
        return Unit.INSTANCE;
    }
}
