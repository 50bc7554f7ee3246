/*
 * Runs as a coroutine block that waits one second and then asks the user for fine and coarse
 * location permission. It does not ask if either permission is already granted, or if the stored
 * denial count has reached two. After asking, it records an analytics event through the view
 * model's trackEvent.
 */
package weather.widget

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.preferences.PreferenceStore

class LocationPermissionRequest(
    private val viewModel: WeatherViewModel,
    private val activity: Activity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000)
        val context = viewModel.context
        val coarse = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val fine = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (coarse || fine) {
            return
        }
        // A count of 0 or 1 still shows the prompt, and 2 or more skips it. This block only reads
        // the count and never changes it.
        val deniedCount = PreferenceStore.getInt("location_permission_denied_count")
        if (deniedCount >= 2) {
            return
        }
        // This call does not wait for the user's answer. The result goes to the activity's
        // onRequestPermissionsResult with request code 100.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            100
        )
        viewModel.trackEvent("platform_weather_screen_location_permission_called")
    }

}
