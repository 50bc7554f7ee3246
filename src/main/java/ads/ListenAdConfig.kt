package ads

import abtest.RemoteConfigs
import com.google.android.gms.ads.AdSize

/** The listen tab's top ad, as ListenFragment.updateAdConfig asks for it (the sidebar preloads it). */
object ListenAdConfig {
    fun adUnitId(): String =
        if (RemoteConfigs.getBoolean("minusone_preloading_ads_enable")) RemoteConfigs.getString("bible_listen_top_preload_ad_unit_id")
        else RemoteConfigs.getString("bible_listen_top_ad_unit_id")

    fun adSizes(): Array<AdSize> = arrayOf(AdSize.LARGE_BANNER, AdSize.BANNER)
}
