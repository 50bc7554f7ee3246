/*
 * Chooses the device theme and tags where it came from. A theme from LegacyThemeMigrator, stored
 * or migrated from preferences, is tried first. Only when that is null does it call the device
 * config API through NativeConfigManager. That call also needs a Samsung device at API 34 or
 * higher, and ThemeConfigPrefs.isPopularAppsAdded must be false for the loader's preferences. Any
 * theme found is tagged API, even one read from preferences. Otherwise the caller's default is
 * returned tagged FALLBACK.
 */
package app.brabelix

import android.os.Build
import app.network.WidgetCompanion
import app.theme.config.AppConfigLoader
import app.theme.config.ThemeConfigPrefs
import app.theme.config.ThemeSource
import com.android.launcher3.util.MiscUtils
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import logging.Logger2

internal class WelveBexResolver(
    private val legacyThemeMigrator: LegacyThemeMigrator,
    private val configManager: NativeConfigManager,
    private val strategy: AppConfigLoader,
) {


    /**
     * Resolves the device theme from preferences, or from the device config API on Samsung
     * devices running API 34 or later. Returns [defaultTheme] as the fallback when nothing is found.
     */
    suspend fun resolveTheme(defaultTheme: DeviceTheme?): Pair<ThemeSource, DeviceTheme?> {
        val isOomZoneConfigAdded = strategy.preferences

        var deviceTheme: DeviceTheme? = legacyThemeMigrator.readDeviceTheme()
        if (deviceTheme == null) {
            if (MiscUtils.isSamsung() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (!ThemeConfigPrefs.isPopularAppsAdded(isOomZoneConfigAdded)) {
                    // When WidgetCompanion has no entry for "teltavo", productName is null and an
                    // empty product string is sent.
                    val productName = WidgetCompanion.fromValue("teltavo")?.value
                    val params = mapOf(
                        "model" to Build.MODEL,
                        "product" to productName.orEmpty(),
                        "brand" to Build.MANUFACTURER,
                        "os" to Build.VERSION.RELEASE
                    )
                    deviceTheme = configManager.fetchDeviceConfig(params)
                }
            }
        }
        val theme = deviceTheme ?: run {
            Logger2.log("##NativeConfigManager", " No native config found, returning default theme")
            return ThemeSource.FALLBACK to defaultTheme
        }

        return ThemeSource.API to theme
    }

}
