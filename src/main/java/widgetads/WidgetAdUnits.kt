package widgetads

import app.utils.buildAdSizeMap
import com.google.android.gms.ads.AdSize

/**
 * The weather widget's ad units to preload, with the sizes each slot takes: the first commit's
 * [buildAdSizeMap] (top spot and in-feed, each behind its own switch; none while weather-screen
 * preloading is off).
 */
object WidgetAdUnits {
    fun getAdUnits(): Map<String, Array<AdSize>> = buildAdSizeMap()
}
