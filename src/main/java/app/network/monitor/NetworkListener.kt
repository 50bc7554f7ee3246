package app.network.monitor

/** Told by [NetworkMonitor], on the main thread, when the device connects or disconnects. */
fun interface NetworkListener {
    fun networkStateChanged(connected: Boolean)
}
