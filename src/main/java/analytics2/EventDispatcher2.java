/*
 * Queues each AnalyticsEvent by wrapping it in an EventSender and passing it to D5.g_2.P0. The
 * scope is built once and shared by every dispatch and by AnalyticsDelegate.flushAllEvents2.
 */
package analytics2;

import sd.H_2;
import sd.Q_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventDispatcher2 {
    public static final CoroutineScope scope = H_2.b(H_2.d().plus(Q_2.c));

    public static final void dispatchEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");
        EventSender eventSender = new EventSender(analyticsEvent, null);
        D5.g_2.P0(scope, null, null, eventSender, 3);
    }
}
