package app.search3

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkMonitor2Test {

    @Test
    fun screensHearOnlyChangesOfTheConnection() {
        val manager = (RuntimeEnvironment.getApplication() as Context).getSystemService(ConnectivityManager::class.java)
        val seen = mutableListOf<Boolean>()
        val listener = NetworkStateListener { seen.add(it) }

        NetworkMonitor2.register(listener)
        val callback = Shadow.extract<ShadowConnectivityManager>(manager).networkCallbacks.single()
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
