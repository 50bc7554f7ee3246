/*
 * Suspend lambda that answers whether a Configuration is in night mode by resuming a stored
 * continuation with a Boolean. invoke builds a fresh copy through create and runs invokeSuspend on
 * it straight away. That body never suspends and finishes at once with Unit.
 */
package app.ui;

import android.content.res.Configuration;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DarkModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Continuation continuation;
    public final Configuration configuration;

    public DarkModeCoroutine(Continuation continuation, Configuration configuration, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.configuration = configuration;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance that shares the same target continuation and
        // configuration, bound to the given completion.
        return new DarkModeCoroutine(this.continuation, this.configuration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DarkModeCoroutine darkModeCoroutine = (DarkModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        darkModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before anything is resumed. With uiMode 33, 33 & 48
        // = 32 and the continuation gets true; with uiMode 17 it gets false.
        ResultKt.throwOnFailure(obj);
        // Night mode is active when the UI_MODE_NIGHT bits equal UI_MODE_NIGHT_YES
        this.continuation.resumeWith(Boolean.valueOf((this.configuration.uiMode & 48) == 32));
        return Unit.INSTANCE;
    }
}
