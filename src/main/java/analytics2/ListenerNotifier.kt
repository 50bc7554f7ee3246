/*
 * Asks every registered listener to flush its pending events; if analytics is not initialized it
 * only logs a warning. ListenerNotifier wraps this as a suspend lambda.
 */
package analytics2

import kotlinx.coroutines.CoroutineScope
import logging.Logger2

/** The coroutine AnalyticsDelegate.flushAllEvents2 launches. */
class ListenerNotifier : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifyListeners()
}

suspend fun notifyListeners() {
    val context = AnalyticsInitializer.companion
    if (AnalyticsInitializer.instance == null) {
        Logger2.warn("##Analytics##", "Analytics not initialized")
        return
    }
    ListenerRegistry.instance.listeners.forEach { listener -> listener.flushEvents() }
}
