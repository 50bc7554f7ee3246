package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Each value is the code stored in JSON and matched exactly by fromValue; codes must stay unique,
 * since the first match wins.
 */
@Suppress("EnumEntryName")
@Keep
@JsonClass(generateAdapter = false)
enum class NewNativeFeaturesType(val value: String) {
    HOME_SCREEN_DEFAULT("HSDE"),
    PLUS_ONE_DEFAULT("PODE"),
    SEARCH_BAR_MIDDLE("SBM"),
    PLATFORM_WIDGET_DISABLED("PWD"),

    // App Drawer
    HORIZONTAL_APP_DRAWER("HAD"),
    APP_DRAWER_BG_TRANSPARENT("ABT"),
    APP_DRAWER_SEARCH_BAR_BOTTOM("ASBB"),

    // Grid Size
    GRID_SIZE_4X4("gs_4X4"),
    GRID_SIZE_5X5("gs_5X5");

    companion object {
        // Looks up the feature whose serialized value matches, or null if none does
        fun fromValue(value: String): NewNativeFeaturesType? =
            entries.firstOrNull { it.value == value }
    }
}
