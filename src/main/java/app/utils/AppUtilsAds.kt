/*
 * Builds the weather screen's ad preload table from remote config: empty when preloading is off,
 * otherwise one entry per enabled slot, keyed by the ad unit id read from config and holding the
 * ad sizes to request for it.
 */
package app.utils

import abtest.RemoteConfigs
import com.google.android.gms.ads.AdSize

/** The weather screen's ad units to preload, each with its sizes (moved from AppUtils.kt, which stays out). */
public fun buildAdSizeMap(): LinkedHashMap<String, Array<AdSize>> {
    // Insertion order is kept, so the top spot entry, when present, comes before the in-feed one;
    // if both slots read the same unit id, one entry remains and it holds the in-feed sizes.
    val adSizeMap = LinkedHashMap<String, Array<AdSize>>()
    val preloadEnable = RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")
    if (!preloadEnable) {
        return adSizeMap
    }

    if (RemoteConfigs.getBoolean("enable_platform_weather_screen_top_spot_ad")) {
        var topSpotAdUnitId = "weather_widget_preload_top_spot_ad_unit_id"
        if (!RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")) {
            topSpotAdUnitId = "weather_widget_top_spot_ad_unit_id"
        }
        val topSpotAdId = RemoteConfigs.getString(topSpotAdUnitId)
        val topSpotAdSizes = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER)
        adSizeMap.put(topSpotAdId, topSpotAdSizes)
    }

    if (RemoteConfigs.getBoolean("enable_platform_weather_screen_infeed_ad")) {
        var infeedAdUnitId = "weather_widget_preload_infeed_ad_unit_id"
        if (!RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")) {
            infeedAdUnitId = "weather_widget_infeed_ad_unit_id"
        }
        val infeedAdId = RemoteConfigs.getString(infeedAdUnitId)
        val infeedPadSizes = arrayOf(AdSize.MEDIUM_RECTANGLE)
        adSizeMap.put(infeedAdId, infeedPadSizes)
    }

    return adSizeMap
}
