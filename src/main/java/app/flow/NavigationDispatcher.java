/*
 * Static hub that passes navigation destinations and home UI events to coroutine work running in
 * one shared coroutineScope. emitEvent wraps its event in FirstEmitSuspend, and emitDestination
 * wraps its destination in SecondEmitSuspend; each hands that wrapper to D5.g_2.P0 together with
 * the scope. navigateTo picks a tab from the destination's type and emits the tab change before
 * the destination. The two MutableSharedFlow channels and their Z_2 wrappers are static, so every
 * caller shares them.
 */
package app.flow;

import app.ui.style.HomeTab;
import vd.Z_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import vd.h0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;

public abstract class NavigationDispatcher {
    public static final MutableSharedFlow eventChannel = h0_2.b(0, 6);
    public static final Z_2 eventFlow = new Z_2(eventChannel);
    public static final MutableSharedFlow effectChannel = h0_2.b(0, 6);
    public static final Z_2 effectFlow = new Z_2(effectChannel);

    // One at a time on the IO pool, so the events and destinations arrive in the order they are emitted.
    public static final CoroutineScope coroutineScope = sd.H_2.Z(sd.H_2.b(kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, null)), sd.H_2.f());

    public static void emitDestination(NavDestination destination) {
        D5.g_2.P0(coroutineScope, null, null, new SecondEmitSuspend(destination, null), 3);
    }

    // Selects the tab hosting the destination before emitting the destination itself.
    public static void navigateTo(NavDestination destination) {
        // An IndexDestination already names a tab, so it is emitted alone, with no extra tab
        // change.
        if (destination instanceof IndexDestination) {
            emitDestination(destination);
        } else if (destination instanceof ScreenDestination) {
            // Example: navigateTo(HomeDestination.instance) emits
            // IndexDestination(HomeTab.HOME.getPosition()) first and then the HomeDestination
            // itself, as two separate emissions.
            emitDestination(new IndexDestination(HomeTab.HOME.getPosition()));
            emitDestination(destination);
        } else if (destination instanceof ReadDestination) {
            emitDestination(new IndexDestination(HomeTab.READ.getPosition()));
            emitDestination(destination);
        } else if (destination instanceof TabDestination) {
            emitDestination(new IndexDestination(HomeTab.DEVOTIONAL.getPosition()));
            emitDestination(destination);
        } else if (destination instanceof ListenDestination) {
            emitDestination(new IndexDestination(HomeTab.LISTEN.getPosition()));
            emitDestination(destination);
        } else {
            // Any other NavDestination subtype, or null (instanceof is false for null), ends here,
            // so each new destination type needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static void emitEvent(HomeUiEvent event) {
        D5.g_2.P0(coroutineScope, null, null, new FirstEmitSuspend(event, null), 3);
    }
}
