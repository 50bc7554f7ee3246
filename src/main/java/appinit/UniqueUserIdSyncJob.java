/*
 * Coroutine body that reads a stored unique user id from preferences. When one exists, it passes
 * the id to crash reporting on that library's background executor and to the app's
 * FirebaseAnalytics instance. invoke builds a fresh instance and runs invokeSuspend directly, and
 * the body never suspends.
 */
package appinit;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import crashcore.CrashReportingCore;

import crashreporting.CrashReporting;

import app.callbacks3.BinaryAction;

import animation.PrefsHolder;

import kotlin.coroutines.Continuation;
import runtime.RuntimeChecks;

import kotlinx.coroutines.CoroutineScope;

import app.search3.SharedPreferencesDataStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class UniqueUserIdSyncJob extends SuspendLambda implements BinaryAction {
    public final AnalyticsEventEntity host;

    public UniqueUserIdSyncJob(AnalyticsEventEntity analyticsEventEntity, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.host = analyticsEventEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UniqueUserIdSyncJob(this.host, continuation);
    }

    @Override // app.callbacks3.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke gets a new instance bound to the given continuation, sharing only host.
        UniqueUserIdSyncJob uniqueUserIdSyncJob = (UniqueUserIdSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uniqueUserIdSyncJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        RuntimeChecks.throwOnFailure(obj);
        // A null default means a missing key skips both hand-offs below.
        String string = ((SharedPreferencesDataStore) PrefsHolder.of(this.host.app).delegate).getString("unique_user_id", null);
        if (string != null) {
            CrashReportingCore core = CrashReporting.getInstance().core;
            // Only submitted, not awaited, so the job may return before crash reporting has the
            // id.
            core.backgroundWorker.executor.submit(new androidx.core.content.res.a(17, core, string));
            s0_2 measurement = FirebaseAnalytics.getInstance(this.host.app).a;
            measurement.getClass();
            // Also queued rather than awaited, so this returns without waiting for analytics.
            measurement.f(new x0_2(measurement, string, 0));
        }
        // Returns Unit whether or not an id was found, so callers cannot tell the two cases apart.
        return Unit.INSTANCE;
    }
}
