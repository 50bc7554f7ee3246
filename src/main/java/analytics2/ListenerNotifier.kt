package analytics2

import logging.Logger2

suspend fun notifyListeners() {
    val context = DashboardObserver.launcherUtils
    // Without an analytics client nothing is flushed; a warning is logged instead.
    if (DashboardObserver.analytics == null) {
        Logger2.warn("##Analytics##", "Analytics not initialized")
        return
    }
    instance.listeners.forEach { listener -> listener.flushEvents() }
}
