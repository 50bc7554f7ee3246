/*
 * After a short delay, decides whether the widget's in-feed ad can be requested and posts either
 * an AdConfig or null to permissionLiveData. Remote config flags choose the ad-unit key and enable
 * the ad. Network availability, a non-null SDK communicator and AdHelper.validateAdUnit must all
 * pass, and each path posts exactly one value.
 */
package weather.widget

import adconfig.AdConfig
import ads.AdHelper
import app.network.monitor.NetworkMonitor
import com.google.android.gms.ads.AdSize
import sdk.WeatherSdk
import kotlinx.coroutines.delay
import logging.logInfo
import abtest.RemoteConfigs

internal suspend fun infeedAdLoader(viewModel: WeatherViewModel) {
    delay(200)
    // The preload flag picks which of the two ad-unit keys is read.
    val isPreloadInfeedAdUnitEnabled =
        RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")
    val adPlacement =
        RemoteConfigs.getString(
            if (isPreloadInfeedAdUnitEnabled) {
                "weather_widget_preload_infeed_ad_unit_id"
            } else {
                "weather_widget_infeed_ad_unit_id"
            },
        )
    val isAdEnabled = RemoteConfigs.getBoolean("enable_platform_weather_screen_infeed_ad")
    // When offline, no ad is requested and null is posted.
    if (NetworkMonitor.isNetworkAvailable.get()) {
        if (WeatherSdk.communicator == null) {
            logInfo("##WeatherSDK##", "communicator object is null")
        }
        if (WeatherSdk.communicator != null && AdHelper.validateAdUnit(adPlacement, isAdEnabled)) {
            // The unit id and preload flag are read again with the same keys as above, and the
            // config asks for one medium-rectangle size with a 40-second TTL.
            val config =
                AdConfig(
                    "",
                    arrayOf(AdSize.MEDIUM_RECTANGLE),
                    RemoteConfigs.getString(
                        if (RemoteConfigs.getBoolean(
                                "platform_weather_screen_preloading_ads_enable",
                            )
                        ) {
                            "weather_widget_preload_infeed_ad_unit_id"
                        } else {
                            "weather_widget_infeed_ad_unit_id"
                        },
                    ),
                    "homescreen_widget",
                    isPreloadEnabled = RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable"),
                    ttlSeconds = 40,
                )
            // postValue may be called from any thread, and observers receive the value on the main
            // thread.
            viewModel.permissionLiveData.postValue(config)
        } else {
            viewModel.permissionLiveData.postValue(null)
        }
    } else {
        viewModel.permissionLiveData.postValue(null)
    }
}
