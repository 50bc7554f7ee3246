/*
 * Serializable counterpart of DeviceTheme that uses the short JSON keys ver, f, hs and ps.
 * toDeviceTheme rebuilds the app-side model.
 */
package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.android.launcher3.model.PlusOneAppModel
import com.welrovan.android.shortcuts.ShortcutConfigModel
import com.squareup.moshi.Json

@Keep
internal data class DeviceThemeConfig(
    @Json(name = "ver")
    val version: String?,
    @Json(name = "f")
    val enabled_features: List<String>,
    @Json(name = "hs")
    val home_shorcuts: List<ShortcutConfigModelConfig>,
    @Json(name = "ps")
    val plusone_shorcuts: List<PlusOneAppModelConfig>
) {

    fun toDeviceTheme(): DeviceTheme {
        // Feature codes that NewNativeFeaturesType cannot match are dropped silently, so they are
        // lost in the conversion. A null category becomes an empty string.
        return DeviceTheme(
            version,
            enabled_features.mapNotNull { NewNativeFeaturesType.fromValue(it) }.toMutableList(),
            home_shorcuts.map { ShortcutConfigModel(it.individualID, it.groupID, it.pkgName) },
            plusone_shorcuts.map { PlusOneAppModel(it.pkgName, it.category ?: "") }
        )
    }


}
