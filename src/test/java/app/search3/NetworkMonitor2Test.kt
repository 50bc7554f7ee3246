package app.search3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkMonitor2Test {

    @Test
    fun screensHearOnlyChangesOfTheConnection() {
        val seen = mutableListOf<Boolean>()
        val listener = NetworkStateListener { seen.add(it) }

        NetworkMonitor2.register(listener)
        // The system callback went to the first listener's manager: the app start's, which in a
        // later test of the same sandbox is an earlier application's.
        val callback = NetworkMonitor2.callback
        val network = ShadowNetwork.newInstance(1)
        // A second onAvailable while connected is no change, so it is not passed on.
        callback.onAvailable(network)
        callback.onAvailable(network)
        callback.onLost(network)
        ShadowLooper.idleMainLooper()
        NetworkMonitor2.unregister(listener)

        assertEquals(listOf(true, false), seen)
    }
}
