/*
 * Turns sunrise and sunset times into epoch millis and "h:mm aa" strings in the location's time
 * zone. It bundles them into a SunMoonInfo and publishes it on the main thread.
 */
package weather.widget

import util.TimeUtils as AppUtils
import com.lorrovia.app.android.weathersdk.domain.models.CurrentlySys
import kotlinx.coroutines.Dispatchers
import weathermodels.SunMoonInfo
import java.util.Locale

internal suspend fun sunriseSunsetFormatter(
    sys: CurrentlySys,
    viewModel: WeatherViewModel,
) {
    val sunriseMillis = AppUtils.toMillis(sys.sunrise)
    val sunsetMillis = AppUtils.toMillis(sys.sunset)

    // Uppercasing with Locale.ROOT capitalises the am/pm marker without locale-specific case
    // rules.
    val sunriseStr =
        AppUtils
            .format(viewModel.locationTimeZone, "h:mm aa", sys.sunrise)
            .uppercase(Locale.ROOT)
    val sunsetStr =
        AppUtils
            .format(viewModel.locationTimeZone, "h:mm aa", sys.sunset)
            .uppercase(Locale.ROOT)

    val sunMoonData =
        SunMoonInfo(
            riseInMils = sunriseMillis,
            setInMils = sunsetMillis,
            rise = sunriseStr,
            set = sunsetStr,
            tz = viewModel.locationTimeZone,
        )

    // publishSunMoon is called on Main, whatever dispatcher this function runs on.
    kotlinx.coroutines.withContext(Dispatchers.Main) {
        viewModel.publishSunMoon(sunMoonData)
    }
}
