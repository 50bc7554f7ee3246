/*
 * Opens the weather info screen for a location and an optional widget id. It passes a token and
 * two URLs read from stored preferences, using an empty string for any that is missing.
 */
package app.widget

import app.preferences.PreferenceStore
import android.content.Context
import android.content.Intent
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity

class WidgetRefresher(
    private val hostContext: Context,
    private val location: String,
    private val widgetId: Int?
) {

    suspend fun refresh() {
        // The application context is not an activity, so NEW_TASK is needed. CLEAR_TOP finishes
        // activities above an existing instance of the screen.
        WeatherInfoActivity.startWeatherInfoActivity(
            hostContext.applicationContext,
            location,
            PreferenceStore.readString("auth_token", null) ?: "",
            widgetId,
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            weatherBaseUrl = PreferenceStore.readString("weather_base_url", null) ?: "",
            cloudFunctionUrl = PreferenceStore.readString("cloud_function_url", null) ?: ""
        )
    }
}
