/*
 * Holds a device theme in app model types and converts it to the serializable DeviceThemeConfig.
 * gridType derives the launcher grid from the list of active features.
 */
package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.android.launcher3.model.PlusOneAppModel
import com.welrovan.android.shortcuts.ShortcutConfigModel
import app.welvebex.GridSize

@Keep
internal data class DeviceTheme(
    val version: String?,
    val activeFeatures: List<NewNativeFeaturesType>,
    val homeshorcuts: List<ShortcutConfigModel>,
    val plusoneshorcuts: List<PlusOneAppModel>,
) {

    fun gridType(): GridSize {
        // Only GRID_SIZE_4X4 selects 4x4. Any other list, including an empty one or one with
        // GRID_SIZE_5X5, gives 5x5.
        return if (activeFeatures.contains(NewNativeFeaturesType.GRID_SIZE_4X4)) {
            GridSize.GRID_4_BY_4
        } else {
            GridSize.GRID_5_BY_5
        }
    }

    fun toDeviceThemeConfig(): DeviceThemeConfig {
        // A null plus-one category is written as an empty string.
        return DeviceThemeConfig(
            version,
            activeFeatures.map { it.value },
            homeshorcuts.map { ShortcutConfigModelConfig(it.individualID, it.groupID, it.pkgName) },
            plusoneshorcuts.map { PlusOneAppModelConfig(it.pkgName, it.category ?: "") }
        )
    }

}
