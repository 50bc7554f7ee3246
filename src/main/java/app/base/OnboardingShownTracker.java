/*
 * Coroutine body that logs the Onboarding_WelcomeScreen_shown event unless the stored launcher
 * mode is always. It reads current_launcher_mode from the activity's lazily provided
 * SharedPreferencesDataStore, falling back to just_once when the key is missing, so an unset mode
 * still logs the event. create and invoke bind a fresh copy to a new continuation and run it
 * immediately.
 */
package app.base;

import app.callbacks3.BinaryAction;
import app.search3.SearchUtils;
import app.search3.SharedPreferencesDataStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingShownTracker extends SuspendLambda implements BinaryAction {
    public final OnboardingActivity hostContext;

    public OnboardingShownTracker(OnboardingActivity onboardingActivity, Continuation continuation) {
        super(2, continuation);
        this.hostContext = onboardingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingShownTracker(this.hostContext, continuation);
    }

    @Override // app.callbacks3.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other senders, invoke returns invokeSuspend's result directly, which is Unit
        // here.
        return ((OnboardingShownTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingActivity onboardingActivity = this.hostContext;
        String string = ((SharedPreferencesDataStore) onboardingActivity.getLazyValue().getValue()).getString("current_launcher_mode", "just_once");
        Unit unit = Unit.INSTANCE;
        // areEqual accepts null, so any value other than always, null included, leads to logging.
        if (!Intrinsics.areEqual(string, "always")) {
            // Mask 62 sets bits 1 to 5, so every parameter after the event name takes its default.
            SearchUtils.logEventWithDefaults$default("Onboarding_WelcomeScreen_shown", null, null, null, null, null, 62);
        }
        return unit;
    }
}
