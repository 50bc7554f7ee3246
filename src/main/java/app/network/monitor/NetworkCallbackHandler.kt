package app.network.monitor

import android.net.ConnectivityManager
import android.net.Network

/** The system's default-network callback: tells [NetworkMonitor] of each connect and loss. */
class NetworkCallbackHandler : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = NetworkMonitor.notifyNetworkChange(true)

    override fun onLost(network: Network) = NetworkMonitor.notifyNetworkChange(false)
}
