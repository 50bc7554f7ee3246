/*
 * A two-argument suspend lambda bound to a ShortcutCache. Each run calls fetch on the cache's
 * WallpaperApi with the cache's adUnitId and returns that call's result directly.
 */
package app.network2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin2.RuntimeChecks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import remote.WallpaperApi;

import app.callbacks3.BinaryAction;

public final class ErrorLogContinuation extends SuspendLambda implements BinaryAction {
    public final ShortcutCache owner;
    public ErrorLogContinuation(ShortcutCache owner, Continuation continuation) {
        // The 2 passed to SuspendLambda is the lambda's arity, which matches the scope and
        // continuation that invoke receives.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorLogContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and then runs its body with Unit as
        // the resumed value.
        return ((ErrorLogContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(obj);
        final ShortcutCache shortcutCache = this.owner;
        WallpaperApi impl = shortcutCache.adConfig;
        return impl.fetch(shortcutCache.adUnitId);
    }
}
