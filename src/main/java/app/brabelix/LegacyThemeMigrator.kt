package app.brabelix

import app.preferences.PreferenceStore
import app.util3.CompatUtils
import com.squareup.moshi.Moshi
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.lorrovia.app.platform.welvebex.model.DeviceThemeConfig
import com.lorrovia.app.platform.welvebex.model.ThemingConfig
import logging.Logger2

internal class LegacyThemeMigrator(
    private val strategy: PreferenceStore,
    private val moshi: Moshi

) {


    /**
     * Reads the device config stored in preferences; when none is stored,
     * migrates the legacy native config instead.
     */
    suspend fun readDeviceTheme(): DeviceTheme? {
        // A stored device config always wins. Its parse result, even null, is returned without
        // trying legacy migration. A parse exception here reaches the caller.
        strategy.getString("device_config_pref", null)?.let { deviceThemeConfig ->
            Logger2.log("##NativeConfigManager", "Using existing device config from preferences $deviceThemeConfig")
            return moshi.adapter<DeviceThemeConfig>(DeviceThemeConfig::class.java, emptySet(), null)
                .fromJson(deviceThemeConfig)?.toDeviceTheme()
        }

        // Legacy migration runs only when no device_config_pref string is stored.
        val deviceTheme = migrateLegacyConfig()
        if (deviceTheme != null) {
            Logger2.log("##NativeConfigManager", "Migrated existing native config successfully")
            return deviceTheme
        }

        return null
    }

    /**
     * Reads the legacy launcher config from preferences and migrates it to the new format.
     */
    suspend fun migrateLegacyConfig(): DeviceTheme? {
        try {
            Logger2.log("##NativeConfigManager", "reading existing native config from preferences")
            val stringPref = PreferenceStore.getString("native_config_pref", null)
            // A missing legacy pref, or JSON that parses to null, yields null.
            return stringPref?.let {
                moshi.adapter<ThemingConfig>(ThemingConfig::class.java, emptySet(), null).fromJson(it)?.let { legacyConfig ->
                    // Migrate legacy config to new format
                    CompatUtils.resolveDeviceTheme(legacyConfig)
                }
            }

        } catch (e: Exception) {
            Logger2.logError("##NativeConfigManager", "Failed to migrate to new config: ${e.message}") // Log the error
            return null // Return null if an error occurs
        }
    }
}
