// Part of the stand-in for the location-tracker library (not served): asks the device's
// LocationManager. The newest last-known fix of the configured providers (GPS, then network) is
// used unless the settings ignore it; otherwise each provider is asked for one update in turn,
// waiting its period, and onLocationFailed(2) follows when none answers.
package provider

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class SwitchingLocationProvider : LocationProvider() {

    @SuppressLint("MissingPermission")
    override fun fetchLocation() {
        val listener = listenerRef.get()
        val context = contextHolder.context ?: return run { listener?.onLocationFailed(2) }
        val manager = context.getSystemService(LocationManager::class.java)
        val settings = configuration.providerSettings
        val names = settings.providers.map { if (it == 2) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER }
        if (!configuration.playServicesSettings.ignoreLastKnownLocation) {
            val last = names.mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }
            if (last != null) return listener?.onLocationChanged(last) ?: Unit
        }
        ask(manager, names.filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) })
    }

    @SuppressLint("MissingPermission")
    private fun ask(manager: LocationManager, names: List<String>) {
        val listener = listenerRef.get()
        val name = names.firstOrNull() ?: return run { listener?.onLocationFailed(2) }
        val handler = Handler(Looper.getMainLooper())
        val wait = if (name == LocationManager.GPS_PROVIDER) configuration.providerSettings.gpsWaitPeriod
        else configuration.providerSettings.networkWaitPeriod
        val update = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                handler.removeCallbacksAndMessages(null)
                manager.removeUpdates(this)
                listener?.onLocationChanged(location)
            }
        }
        handler.postDelayed({
            manager.removeUpdates(update)
            ask(manager, names.drop(1))
        }, wait)
        try {
            manager.requestLocationUpdates(name, 0L, 0f, update, Looper.getMainLooper())
        } catch (e: SecurityException) {
            handler.removeCallbacksAndMessages(null)
            listener?.onPermissionDenied()
        }
    }
}
