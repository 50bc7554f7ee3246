package analytics2;

import sd.H_2;
import sd.Q_2;
import kotlinx.coroutines.CoroutineScope;

public abstract class EventDispatcher2 {
    public static final CoroutineScope scope = H_2.b(Ub.f_2.m1(H_2.d(), Q_2.c));

    /**
     * Single entry point for events; each one is wrapped in its own EventSender on the shared
     * scope.
     */
    public static final void dispatchEvent(AnalyticsEvent analyticsEvent) {
        Ub.f_2.F(analyticsEvent, "analyticsEvent");
        EventSender eventSender = new EventSender(analyticsEvent, null);
        D5.g_2.P0(scope, null, null, eventSender, 3);
    }
}
