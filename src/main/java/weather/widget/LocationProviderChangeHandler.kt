/*
 * Reacts to a location-providers-changed broadcast by choosing how the view model locates the
 * user. It uses GPS-based loading when GPS is on, and IP-based loading when GPS is off but
 * location permission is held.
 */
package weather.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

fun locationProviderChangeHandler(
    intent: Intent,
    context: Context,
    viewModel: WeatherViewModel,
) {
    if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either coarse or fine permission counts as granted.
        val isLocationPermissionGranted =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // With GPS off and no permission, nothing is loaded.
        if (!isGpsEnabled) {
            if (isLocationPermissionGranted) {
                viewModel.loadIpBasedLocation()
            }
        } else {
            // This branch does not check permission.
            viewModel.loadLocation()
        }
    }
}
