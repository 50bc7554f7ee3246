package app.theme.config

import app.search3.SharedPreferencesDataStore
import com.lorrovia.app.platform.welvebex.data.FeatureTypeAdapter
import com.lorrovia.app.platform.welvebex.data.GridTypeAdapter
import com.lorrovia.app.platform.welvebex.data.NewFeatureTypeAdapter
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import logging.Logger2

/** Builds the default device theme and the JSON mapping the stored device configs are read with. */
object ThemeFactory {
    private val moshi: Moshi by lazy {
        Moshi.Builder().add(GridTypeAdapter()).add(FeatureTypeAdapter()).add(NewFeatureTypeAdapter())
            .add(KotlinJsonAdapterFactory()).build()
    }

    @JvmStatic
    fun getDatabase(): Moshi = moshi

    /** The theme used when no device config is found: no features on (5x5 grid), no shortcuts. */
    internal fun createDefaultTheme(): DeviceTheme = DeviceTheme(null, mutableListOf(), emptyList(), emptyList())

    internal fun logTheme(theme: DeviceTheme?) {
        Logger2.log("##NativeConfigManager", "current theme: $theme")
    }

    @JvmStatic
    fun isPopularAppsAdded(prefs: SharedPreferencesDataStore): Boolean = ThemeConfigPrefs.isPopularAppsAdded(prefs)
}
