/*
 * Coroutine body that asks the home fragment's view model to reload both the listening book and
 * the reading book. It never suspends and returns Unit, so invoke finishes once both load calls
 * have been made.
 */
package app.teltavo.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabFragment owner;

    public RefreshCoroutine(HomeTabFragment homeTabFragment, Continuation continuation) {
        super(2, continuation);
        owner = homeTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Kotlin Result.
        ResultKt.throwOnFailure(obj);
        int flags = HomeTabFragment.DEFAULT_FLAGS;
        HomeTabFragment homeTabFragment = owner;
        // The listening load is requested first. If it throws, the reading load is not reached,
        // because both calls run in the same step.
        homeTabFragment.getViewModel().loadListeningBook();
        homeTabFragment.getViewModel().loadReadingBook();
        return Unit.INSTANCE;
    }
}
