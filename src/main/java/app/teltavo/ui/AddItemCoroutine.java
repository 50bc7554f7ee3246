/*
 * Coroutine body that hands one recycler item, fixed at construction, to the home fragment's
 * adapter. It has no suspension points, so each run finishes in a single invokeSuspend step and
 * create just builds a fresh copy with the same fragment and item.
 */
package app.teltavo.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.recycler.diff.RecyclerItem;
import kotlin.ResultKt;

public final class AddItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabFragment owner;
    public final RecyclerItem item;

    public AddItemCoroutine(HomeTabFragment homeTabFragment, RecyclerItem recyclerItem, Continuation continuation) {
        super(2, continuation);
        owner = homeTabFragment;
        item = recyclerItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddItemCoroutine(owner, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and not otherwise used. A new copy runs at once, and
        // invoke returns Unit whatever invokeSuspend yields.
        AddItemCoroutine coroutine = (AddItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Kotlin Result; on a normal start it is Unit.
        ResultKt.throwOnFailure(obj);
        int flags = HomeTabFragment.DEFAULT_FLAGS;
        // Passes 3 as the first argument, where HomeStateCallback passes 0, 1 and 2 for its own
        // items.
        owner.getAdapter().updateItem(3, item);
        return Unit.INSTANCE;
    }
}
