/*
 * Suspend lambda that stores the current wall-clock time in milliseconds in PreferenceStore under
 * devotional_refresh_time; it captures nothing, so each run stands alone.
 */
package devotional;

import app.preferences.PreferenceStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Records when drasatra were last refreshed.
 */
public final class RefreshTimeSaver extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * The arity comes from the caller, while create always builds instances with 2.
     */
    public RefreshTimeSaver(int i, Continuation continuation) {
        super(i, continuation);

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTimeSaver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshTimeSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferenceStore preferenceStore = PreferenceStore.instance;
        // Runs once without suspending; a later run simply overwrites the stored time.
        PreferenceStore.putLong("devotional_refresh_time", System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
