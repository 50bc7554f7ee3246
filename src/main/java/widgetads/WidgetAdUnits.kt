package widgetads

import abtest.RemoteConfigs
import com.google.android.gms.ads.AdSize

/**
 * The weather widget's ad units to preload, with the sizes each slot takes (top spot: banner or
 * large banner; in-feed: medium rectangle). None while weather-screen preloading is off; empty
 * ids are left out.
 */
object WidgetAdUnits {
    fun getAdUnits(): Map<String, Array<AdSize>> {
        val units = LinkedHashMap<String, Array<AdSize>>()
        if (RemoteConfigs.getBoolean("platform_weather_screen_preloading_ads_enable")) {
            val topSpot = RemoteConfigs.getString("weather_widget_preload_top_spot_ad_unit_id")
            if (topSpot.isNotEmpty()) units[topSpot] = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER)
            val infeed = RemoteConfigs.getString("weather_widget_preload_infeed_ad_unit_id")
            if (infeed.isNotEmpty()) units[infeed] = arrayOf(AdSize.MEDIUM_RECTANGLE)
        }
        return units
    }
}
