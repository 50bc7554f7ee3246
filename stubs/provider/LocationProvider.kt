// Part of the stand-in for the location-tracker library (not served): gets a location for its
// listener.
package provider

import appcontext.ContextHolder
import config.TrackerConfiguration
import tracker.LocationListener
import java.lang.ref.WeakReference

abstract class LocationProvider {
    lateinit var contextHolder: ContextHolder
    lateinit var configuration: TrackerConfiguration
    var listenerRef: WeakReference<LocationListener?> = WeakReference(null)

    abstract fun fetchLocation()
}
