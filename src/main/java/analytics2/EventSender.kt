package analytics2

import logging.Logger2

suspend fun sendEventToSinks(event: AnalyticsEvent) {
    val context = DashboardObserver.launcherUtils
    // Events are dropped, with only a log line, when analytics is missing, the name is null or
    // empty, or the name is in blockedEvents.
    if (DashboardObserver.analytics == null) {
        Logger2.warn("##Analytics##", "Analytics not initialized")
    } else if (event.name.isNullOrEmpty()) {
        Logger2.warn("##Analytics##", "NULL event name")
    } else {
        val name = event.name
        if (name.isEmpty() || AnalyticsScope.blockedEvents.contains(name)) {
            Logger2.debug("##Analytics##", "not sending event: " + name + " [Blacklisted by host]")
        } else {
            // The advertising id is loaded before any listener receives the event.
            context.loadAdvertisingId()
            instance.listeners.forEach { listener -> listener.sendEvent(event) }
        }

    }
}
