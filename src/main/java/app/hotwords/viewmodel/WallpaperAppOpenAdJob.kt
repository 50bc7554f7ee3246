package app.hotwords.viewmodel

import abtest.RemoteConfigs
import app.preferences.PreferenceStore
import kotlinx.coroutines.CoroutineScope

/**
 * Counts app-opens and decides whether it's time to show an app-open ad
 * on the wallpaper screen, posting the result on
 * [WallpaperViewModel.categoriesLiveData]. Reads three remote config keys:
 *
 *  - `Platform_Wallpaper_AppOpenAd_Enable` — feature on/off
 *  - `Platform_Wallpaper_AppOpenAd_Offset` — show on the Nth launch (initial)
 *  - `Platform_Wallpaper_AppOpenAd_Period` — every Nth subsequent launch
 *
 * State persisted across launches uses two `pref_wp_*` keys.
 */
class WallpaperAppOpenAdJob(private val viewModel: WallpaperViewModel) : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine body by WallpaperViewModel.loadWallpapers.
    override suspend operator fun invoke(scope: CoroutineScope) {
        val config = RemoteConfigs.getBoolean(
            "Platform_Wallpaper_AppOpenAd_Enable"
        )

        if (!config) {
            viewModel.categoriesLiveData.postValue(false)
            return
        }

        // Launches are counted only while the feature is enabled.
        var appOpenCount = PreferenceStore.getInt("pref_wp_app_open_count")
        PreferenceStore.putInt("pref_wp_app_open_count", ++appOpenCount)

        val offset = RemoteConfigs.getCache().getLong("Platform_Wallpaper_AppOpenAd_Offset").toInt()
        // With offset 3 and period 2, launch 3 shows an ad, launch 4 does not, launch 5 does, and
        // so on.
        if (appOpenCount == offset) {
            viewModel.categoriesLiveData.postValue(true)
        } else {
            // The frequency counter starts only after the offset launch and is not touched on that
            // launch itself.
            if (appOpenCount > offset) {

                val period = RemoteConfigs.getCache().getLong("Platform_Wallpaper_AppOpenAd_Period").toInt()

                var frequencyCount = PreferenceStore.getInt("pref_wp_app_open_frequency_count")

                // When the counter reaches period it resets to 0, so every period-th launch after
                // the offset shows an ad.
                if (++frequencyCount == period) {
                    PreferenceStore.putInt("pref_wp_app_open_frequency_count", 0)
                    viewModel.categoriesLiveData.postValue(true)
                } else {
                    PreferenceStore.putInt("pref_wp_app_open_frequency_count", frequencyCount)
                    viewModel.categoriesLiveData.postValue(false)
                }
            } else {
                viewModel.categoriesLiveData.postValue(false)
            }
        }
    }

}
