/*
 * Mirrors three monetization flags from remote config into the preference cache.
 * hasMonetizationFlagChanged also reports whether any remote flag differs from its cached copy. It
 * reads all six values on the IO dispatcher, compares each pair and then calls updateConfigValues.
 * A second call therefore returns false unless a remote value changes again.
 */
package com.android.launcher3

import abtest.RemoteConfigs
import app.preferences.PreferenceStore as CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TypeTagConfigManager {
    suspend fun hasMonetizationFlagChanged(): Boolean {
        return withContext(Dispatchers.IO) {
            val yhsMonetizationFlag = RemoteConfigs.getBoolean("YHS_enableMonetization")
            val bingMonetizationFlag = RemoteConfigs.getBoolean("Bing_enableMonetization")
            val googleMonetizationFlag = RemoteConfigs.getBoolean("Google_enableMonetization")
            val yhsMonetizationCacheFlag =
                CacheManager.readBoolean("yhs_monetization_enabled", false)
            val bingMonetizationCacheFlag =
                CacheManager.readBoolean("bing_monetization_enabled", false)
            val googleMonetizationCacheFlag =
                CacheManager.readBoolean("google_monetization_enabled", false)

            val cachedValueChanged =
                yhsMonetizationFlag != yhsMonetizationCacheFlag || bingMonetizationFlag != bingMonetizationCacheFlag || googleMonetizationFlag != googleMonetizationCacheFlag
            // The comparison has to come before this write, because afterwards the cache matches
            // remote config.
            updateConfigValues()
            cachedValueChanged
        }
    }

    /**
     * This is not a suspend function and sets no dispatcher, so the writes run on the caller's
     * thread.
     */
    fun updateConfigValues() {
        CacheManager.writeBoolean(
            "yhs_monetization_enabled",
            RemoteConfigs.getBoolean("YHS_enableMonetization")
        )
        CacheManager.writeBoolean("bing_monetization_enabled", RemoteConfigs.getBoolean("Bing_enableMonetization"))
        CacheManager.writeBoolean("google_monetization_enabled", RemoteConfigs.getBoolean("Google_enableMonetization"))
    }
}
