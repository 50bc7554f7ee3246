package tracking

import android.location.Location
import app.weather3.LocationUpdateHandler
import tracker.LocationListener
import tracker.LocationTracker
import weather.widget.WeatherViewModel

/**
 * The weather view model's device-location tracker and what hears it: a fix goes to callback
 * (reverse geocoding), a failure too (the saved location); without permission the location comes
 * from the IP address instead.
 */
class LocationProviderHolder(private val viewModel: WeatherViewModel) {
    var callback: LocationUpdateHandler? = null
    var tracker: LocationTracker? = null

    val listener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            callback?.onLocationReceived(location)
        }

        override fun onLocationFailed(type: Int) {
            callback?.onLocationFailed()
        }

        override fun onPermissionDenied() {
            viewModel.loadIpBasedLocation()
        }
    }
}
