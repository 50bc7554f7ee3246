/*
 * Coroutine body launched by NetworkMonitor that passes one connected value to each listener in
 * NetworkMonitor2.listeners. It calls them in iteration order, on whatever thread the scope runs
 * it.
 */
package app.search3;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NetworkStateNotifier extends SuspendLambda implements BinaryAction {
    /**
     * Kept so that create can copy it into every fresh instance.
     */
    public final boolean connected;

    public NetworkStateNotifier(boolean connected, Continuation continuation) {
        super(2, continuation);
        this.connected = connected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkStateNotifier(connected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkStateNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Listeners are called one at a time; one that throws ends the loop, so later listeners
        // miss the change.
        Iterator iterator = NetworkMonitor2.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ((NetworkStateListener) next).networkStateChanged(connected);
        }
        // Completes without suspending.
        return Unit.INSTANCE;
    }
}
