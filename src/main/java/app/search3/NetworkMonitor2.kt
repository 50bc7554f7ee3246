/*
 * Keeps one default-network callback registered with the system while the listener set is
 * non-empty. register gets the ConnectivityManager from the context held by AppContextHolder, and
 * registers callback only when the set is still empty before the new listener is added. unregister
 * removes a listener and drops the registration once the set empties. refCount is a separate
 * counter, so a listener added twice counts twice but is held once in the set. runInScope runs
 * InternetReachabilityCheck on the IO dispatcher.
 */
package app.search3

import android.content.Context
import android.net.ConnectivityManager
import app.util.AppContextHolder
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import logging.Logger2

object NetworkMonitor2 {

    /**
     * Stays null when no context is available, and then registering and unregistering the callback
     * do nothing.
     */
    var connectivityManager: ConnectivityManager? = null
    @JvmField
    val tag = NetworkMonitor2::class.simpleName.toString()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val started = AtomicBoolean(false)
    val refCount = AtomicInteger(0)

    @JvmField
    val listeners = CopyOnWriteArraySet<NetworkStateListener>()

    val callback = NetworkMonitor()

    /**
     * The check object is cast to a suspend block so that withContext can run it and return its
     * Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runInScope() = withContext(Dispatchers.IO, InternetReachabilityCheck() as suspend CoroutineScope.() -> Boolean)

    /**
     * Adds a listener; the first listener registers the default network callback.
     */
    fun register(listener: NetworkStateListener) {

        // This is checked before the add, so only the listener that arrives at an empty set
        // triggers registration.
        if (listeners.isEmpty()) {
            try {
                val context = AppContextHolder.contextReference?.get()
                connectivityManager = context?.let {
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                }
                connectivityManager?.registerDefaultNetworkCallback(callback)
            } catch (e: Exception) {
                // After a failure the listener is still added and counted.
                Logger2.log(tag, "registerNetworkCallback ")
            }
        }

        listeners.add(listener)
        refCount.incrementAndGet()

        Logger2.log(tag, "added : $listener ")
        Logger2.log(tag, "total : ${refCount.get()} ")
    }

    fun unregister(listener: NetworkStateListener) {

        listeners.remove(listener)
        refCount.decrementAndGet()

        // Only when the last listener leaves is the callback unregistered and started cleared.
        if (listeners.isEmpty()) {
            unregisterDefault()
            started.set(false)
        }

        Logger2.log(tag, "removed : $listener ")
        Logger2.log(tag, "total : ${refCount.get()} ")
    }

    fun unregisterDefault() {
        try {
            connectivityManager?.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            Logger2.log(tag, "unregisterNetworkCallback ")
        }
    }
}
