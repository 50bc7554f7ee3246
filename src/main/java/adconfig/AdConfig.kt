package adconfig

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * One banner or feed ad slot: the part of the app that shows it (adContainerTag, read back as
 * adSource), the sizes it accepts, its ad unit id and the placement it is reported under
 * (eventSource). The view made for the slot is kept in adView; viewLoaded marks an adaptive slot
 * whose size has been fixed from its laid-out container.
 */
class AdConfig @JvmOverloads constructor(
    adContainerTag: String,
    @JvmField val adSizes: Array<AdSize>,
    adId: String,
    @JvmField val eventSource: String?,
    @JvmField val isPreloadEnabled: Boolean = false,
    @JvmField val ttlSeconds: Int = 0,
) {
    @JvmField
    val adSource: String = adContainerTag

    @JvmField
    val adUnitId: String = adId

    @JvmField
    var isAdaptiveAd: Boolean = false

    @JvmField
    var adView: AdManagerAdView? = null

    @JvmField
    var viewLoaded: Boolean = false

    /** Failed loads since the last successful one. */
    @JvmField
    var retryCount: Int = 0
}
