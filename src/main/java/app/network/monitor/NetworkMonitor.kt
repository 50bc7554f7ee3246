/*
 * Tracks whether the device has a network and passes changes on to registered listeners. The
 * system default-network callback is registered when the first listener arrives and unregistered
 * when the last one leaves. notifyNetworkChange updates the shared flag at once and tells
 * listeners later, on the main thread. addListener and removeListener are synchronized, so
 * registration and changes to the listener set happen together.
 */
package app.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import logging.Logger2
import app.util.AppContextHolder
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object NetworkMonitor {

  @JvmField
  val TAG = NetworkMonitor::class.simpleName.toString()

  /**
   * SupervisorJob keeps one failed notification from cancelling later ones launched here.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  private val registered = AtomicBoolean(false)

  /**
   * Whether the device is online, as the system last told. It starts true, so work is tried until
   * the first answer; the first listener reads the active network.
   */
  @JvmField
  val isNetworkAvailable = AtomicBoolean(true)

  /**
   * Counts add and remove calls, not distinct listeners, so adding the same listener twice gives a
   * set of one but a count of two.
   */
  private val listenerCount = AtomicInteger(0)

  private val listeners: MutableSet<NetworkListener> = CopyOnWriteArraySet()

  private val networkCallback = NetworkCallbackHandler()

  private var connectivityManager: ConnectivityManager? = null

  fun notifyNetworkChange(networkStatus: Boolean) {
    try {
      isNetworkAvailable.set(networkStatus)
      // Listeners run in the launched coroutine, so a caller's thread may see the flag change
      // before they are told. The copy-on-write set lets listeners add or remove themselves while
      // it is being iterated.
      scope.launch {
        Logger2.debug(TAG, "onNetworkChange() --> $networkStatus")
        listeners.forEach { it.networkStateChanged(networkStatus) }
      }
    } catch (e: Exception) {
      Logger2.logError(TAG, "onNetworkChange()", e.message ?: "")
    }
  }

  @JvmStatic
  @Synchronized
  fun addListener(listener: NetworkListener) {
    if (listeners.isEmpty()) {
      try {
        val context = AppContextHolder.contextReference?.get()
        connectivityManager = context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        connectivityManager?.let { isNetworkAvailable.set(it.activeNetwork != null) }
      } catch (e: Exception) {
        Logger2.debug(TAG,"registerNetworkCallback ")
      }
    }

    listeners.add(listener)

    listenerCount.incrementAndGet()

    Logger2.debug(TAG,"added : $listener ")

    Logger2.debug(TAG,"total : ${listenerCount.get()} ")
  }

  @JvmStatic
  @Synchronized
  fun removeListener(listener: NetworkListener) {
    listeners.remove(listener)
    listenerCount.decrementAndGet()
    if (listeners.isEmpty()) {
      try {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
      } catch (e: Exception) {
        Logger2.debug(TAG, "unregisterNetworkCallback ")
      }
    }
    Logger2.debug(TAG, "removed : $listener ")
    Logger2.debug(TAG, "total : ${listenerCount.get()} ")
  }
}
