package ch.android.launcher.search.variant.ads

import abtest.RemoteConfigs
import com.google.android.gms.ads.AdSize

/**
 * The ad slot the search screen puts halfway into each page of news. It is shown only while
 * remote config enables it (platform_search_BTF_news_ad_enable) with an ad unit
 * (platform_search_BTF_news_ad_unit_id).
 */
object NewsInFeedAdPlacement {
    const val adSource = "search_news_infeed"

    val adSize: Array<AdSize> = arrayOf(AdSize.MEDIUM_RECTANGLE)

    val adUnit: String
        get() = RemoteConfigs.getString("platform_search_BTF_news_ad_unit_id")

    fun isAdEnabled(): Boolean = RemoteConfigs.getBoolean("platform_search_BTF_news_ad_enable") && adUnit.isNotEmpty()
}
