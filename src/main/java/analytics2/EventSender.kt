/*
 * Delivers one analytics event to every registered listener. First it checks that analytics is
 * initialized and that the name is neither empty nor blocklisted. EventSender wraps this as a
 * suspend lambda and ignores its scope.
 */
package analytics2

import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import kotlin.coroutines.Continuation

/** The coroutine EventDispatcher2 launches for one event. */
class EventSender(private val event: AnalyticsEvent, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendEventToSinks(event)
}

suspend fun sendEventToSinks(event: AnalyticsEvent) {
    val context = AnalyticsInitializer.companion
    if (AnalyticsInitializer.instance == null) {
        Logger2.warn("##Analytics##", "Analytics not initialized")
    } else if (event.name.isNullOrEmpty()) {
        Logger2.warn("##Analytics##", "NULL event name")
    } else {
        val name = event.name
        // A name found in the set that loadBlacklist stores is dropped with a debug log instead of
        // being sent.
        if (name.isEmpty() || AnalyticsScope.blockedEvents.contains(name)) {
            Logger2.debug("##Analytics##", "not sending event: " + name + " [Blacklisted by host]")
        } else {
            context.loadAdvertisingId()
            ListenerRegistry.instance.listeners.forEach { listener -> listener.sendEvent(event) }
        }

    }
}
