package app.ui;

import android.content.res.Configuration;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that tells the waiting continuation whether the given configuration is in night
 * mode.
 */
public final class DarkModeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements dc.c_2 {
    public final kotlin.coroutines.Continuation continuation;
    public final Configuration configuration;

    public DarkModeCoroutine(kotlin.coroutines.Continuation continuation, Configuration configuration, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.configuration = configuration;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DarkModeCoroutine(this.continuation, this.configuration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body to completion at once and always returns unit; the body never suspends.
        DarkModeCoroutine darkModeCoroutine = (DarkModeCoroutine) create((sd.E_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        darkModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Example for the check below: uiMode 0x21 masked with 48 (0x30) gives 32, so true is
        // delivered.
        Ub.f_2.H1(obj);
        // Night mode is active when the UI_MODE_NIGHT bits equal UI_MODE_NIGHT_YES
        this.continuation.resumeWith(Boolean.valueOf((this.configuration.uiMode & 48) == 32));
        return kotlin.Unit.INSTANCE;
    }
}
