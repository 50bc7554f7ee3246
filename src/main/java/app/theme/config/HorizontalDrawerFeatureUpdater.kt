/*
 * Loads the device theme config stored as JSON under "device_config_pref" and turns it into a
 * DeviceTheme. It adds HORIZONTAL_APP_DRAWER to the theme's active feature list or removes it,
 * following the constructor flag. It then writes the re-serialized config back under the same key.
 * Nothing is written when no config is stored or when the JSON yields no theme.
 */
package app.theme.config

import app.preferences.PreferenceStore
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.lorrovia.app.platform.welvebex.model.DeviceThemeConfig
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType

/**
 * Toggles the HORIZONTAL_APP_DRAWER feature flag inside the persisted device theme config.
 */
class HorizontalDrawerFeatureUpdater(private val enableHorizontalDrawer: Boolean) {

    suspend fun update() {
        val existing = PreferenceStore.load("device_config_pref", null)
            ?: return
        val currentConfig = ThemeFactory.getDatabase().adapter(DeviceThemeConfig::class.java).fromJson(existing)
        val workingTheme: DeviceTheme? = currentConfig?.toDeviceTheme()
        if (workingTheme != null) {
            if (enableHorizontalDrawer) {
                // The contains check keeps the flag from being added twice. On disable,
                // List.remove drops only the first matching entry.
                if (!workingTheme.activeFeatures.contains(NewNativeFeaturesType.HORIZONTAL_APP_DRAWER)) {
                    (workingTheme.activeFeatures as MutableList).add(NewNativeFeaturesType.HORIZONTAL_APP_DRAWER)
                }
            } else {
                (workingTheme.activeFeatures as MutableList).remove(NewNativeFeaturesType.HORIZONTAL_APP_DRAWER)
            }

            val updated = workingTheme.toDeviceThemeConfig()
            val updatedJson = ThemeFactory.getDatabase().adapter(DeviceThemeConfig::class.java).toJson(updated)
            PreferenceStore.save("device_config_pref", updatedJson)
        }
    }
}
