package weather

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.launcher3.R
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity

/** The weather screen's entry point for its host and for the widget. */
open class WeatherInfoCompanion {

    /**
     * Opens the weather screen for a widget (reservedId -1 when there is none) with the host's
     * scheme, token and servers. flags is always added; a caller with a non-Activity context must
     * include FLAG_ACTIVITY_NEW_TASK there. The slide transition runs only for an Activity.
     */
    fun startWeatherInfoActivity(
        context: Context,
        flavourName: String,
        authToken: String,
        reservedId: Int? = -1,
        options: Bundle? = null,
        flags: Int,
        weatherBaseUrl: String,
        cloudFunctionUrl: String,
    ) {
        val intent = Intent(context, WeatherInfoActivity::class.java)
        intent.putExtra("appwidget_id", reservedId ?: -1)
        intent.putExtra("app_scheme", flavourName)
        intent.putExtra("auth_token", authToken)
        intent.putExtra("weather_base_url", weatherBaseUrl)
        intent.putExtra("cloud_function_url", cloudFunctionUrl)
        intent.addFlags(flags)
        context.startActivity(intent, options)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.weather_slide_in, R.anim.stay_still)
        }
    }
}
