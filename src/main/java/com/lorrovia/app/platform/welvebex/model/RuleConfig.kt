/*
 * Moshi model for one rule: an OS version, feature codes, string properties and shortcut settings,
 * with helpers that map them to library types.
 */
package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.welvebex.Experience
import app.welvebex.ExperienceLookup
import app.welvebex.GridSize
import app.welvebex.GridSizeLookup

@Keep
@JsonClass(generateAdapter = true)
internal data class RuleConfig(
    val osVersion: Int,
    val enabled_features: List<String>,
    val properties: Map<String, String>,
    val shortcut_config: Map<String, String>
) {
    fun getGridType(): GridSize {
        // A missing launcher_grid property, or a value the lookup returns null for, yields 5x5.
        return properties["launcher_grid"]
            ?.let { GridSizeLookup.fromValue(it) }
            ?: GridSize.GRID_5_BY_5
    }

    /**
     * This is recomputed on every access, and codes that ExperienceLookup cannot resolve are
     * skipped.
     */
    val nativeFeatures: List<Experience>
        get() = enabled_features.mapNotNull { ExperienceLookup.fromValue(it) }
}
