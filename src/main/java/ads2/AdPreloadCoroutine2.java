/*
 * A coroutine body that fans out ad preloading: it runs one AdPreloadCoroutine for each entry of
 * the ad-unit map, all in the scope it was given. create makes a fresh instance carrying the same
 * map, application and source, and stores the scope. invoke calls create and then runs
 * invokeSuspend at once. The body never suspends, so it returns Unit as soon as every entry has
 * been handed off. An empty map hands off nothing.
 */
package ads2;

import android.app.Application;

import java.util.Map;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdPreloadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to a CoroutineScope.
     */
    public Object coroutineScope;
    public final Map $adUnits;
    public final Application $application;
    public final String $source;

    public AdPreloadCoroutine2(Map map, Application application, String str, Continuation continuation) {
        super(2, continuation);
        this.$adUnits = map;
        this.$application = application;
        this.$source = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each run's scope apart from others.
        AdPreloadCoroutine2 abstractAdLceState = new AdPreloadCoroutine2(this.$adUnits, this.$application, this.$source, continuation);
        abstractAdLceState.coroutineScope = value;
        return abstractAdLceState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument must be a CoroutineScope, or the cast throws ClassCastException.
        AdPreloadCoroutine2 coroutine = (AdPreloadCoroutine2) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, this rethrows before any preload starts.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        Map map = this.$adUnits;
        Application application = this.$application;
        String str = this.$source;
        // launch one preload job per ad unit entry
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            D5.g_2.P0(coroutineScope, null, null, new AdPreloadCoroutine(entry, application, str, null), 3);
        }
        // COROUTINE_SUSPENDED is read but never returned, so callers always get Unit.
        return Unit.INSTANCE;
    }
}
