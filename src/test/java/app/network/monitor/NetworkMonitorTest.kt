/*
 * Checks that NetworkMonitor registers its own ConnectivityManager callback when a listener is
 * added. That callback's onAvailable and onLost must reach the listener as true and false, in that
 * order. Removing the listener must leave none of the monitor's callbacks registered.
 */
package app.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {

    @Test
    fun systemCallbackTellsListenersOfConnectAndLoss() {
        // The application's start gives the monitor its context.
        val context = RuntimeEnvironment.getApplication() as Context
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // Records each value the listener receives, in arrival order.
        val seen = mutableListOf<Boolean>()
        val listener = NetworkListener { seen.add(it) }

        NetworkMonitor.addListener(listener)
        val shadow = Shadow.extract<ShadowConnectivityManager>(manager)
        // The app's start may register other monitors' callbacks too: only this monitor's count.
        val callbacks = shadow.networkCallbacks.filterIsInstance<NetworkCallbackHandler>()
        // Exactly one callback of the monitor's type after one listener is added.
        assertEquals(1, callbacks.size)
        // Uses the active network, or a shadow network with id 1 when the manager reports none.
        val network = manager.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onAvailable(network); it.onLost(network) }
        // Runs anything posted to the main looper before seen is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), seen)

        NetworkMonitor.removeListener(listener)
        // Checks only callbacks of the monitor's type, so callbacks other monitors registered at
        // app start don't count.
        assertTrue(shadow.networkCallbacks.none { it is NetworkCallbackHandler })
    }
}
