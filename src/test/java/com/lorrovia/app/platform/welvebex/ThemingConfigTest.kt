/*
 * Tests that the launcher's theme Moshi reads device theming rules and writes a device theme to
 * its short-keyed JSON and back. The first test parses a config with default, group and device
 * rules and asks each level for its matching rule. It then checks the grid and feature list each
 * rule yields. The second test turns a DeviceTheme into a DeviceThemeConfig, serialises it, and
 * adds an unknown feature to the JSON before reading it back.
 */
package com.lorrovia.app.platform.welvebex

import app.welvebex.Experience
import app.welvebex.GridSize
import com.android.launcher3.model.PlusOneAppModel
import com.lorrovia.app.platform.welvebex.data.FeatureTypeAdapter
import com.lorrovia.app.platform.welvebex.data.GridTypeAdapter
import com.lorrovia.app.platform.welvebex.data.NewFeatureTypeAdapter
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.lorrovia.app.platform.welvebex.model.DeviceThemeConfig
import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType
import com.lorrovia.app.platform.welvebex.model.ThemingConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrovan.android.shortcuts.ShortcutConfigModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device theming config as the launcher's theme Moshi reads it (with the three adapters). */
@RunWith(RobolectricTestRunner::class)
class ThemingConfigTest {
    /**
     * Moshi consults adapters in the order they are added, so the three type adapters come before
     * the reflective Kotlin factory, which is last.
     */
    private val moshi = Moshi.Builder()
        .add(GridTypeAdapter()).add(FeatureTypeAdapter()).add(NewFeatureTypeAdapter())
        .add(KotlinJsonAdapterFactory()).build()

    @Test
    fun rulesMatchTheDeviceVersionAndGiveGridAndFeatures() {
        val json = """{"defaultConfig":{"rules":[
            {"osVersion":30,"enabled_features":[],"properties":{},"shortcut_config":{}},
            {"osVersion":35,"enabled_features":["HorizontalAppDrawer","unknown"],
             "properties":{"launcher_grid":"4_by_4"},"shortcut_config":{}}]},
          "deviceGroup":{"google":{"rules":[{"osVersion":35,"enabled_features":[],"properties":{"launcher_grid":"x"},"shortcut_config":{}}],
            "devices":{"pixel":{"rules":[{"osVersion":29,"enabled_features":[],"properties":{},"shortcut_config":{}}]}}}}}"""
        val config = moshi.adapter(ThemingConfig::class.java).fromJson(json)!!

        // The assertions expect the osVersion 35 rule to be chosen over the 30 one under this
        // run's SDK level.
        val rule = config.default.getMatchingRule()!!
        assertEquals(GridSize.GRID_4_BY_4, rule.getGridType())
        // The unrecognised "unknown" name is dropped from the feature list rather than failing the
        // parse.
        assertEquals(listOf(Experience.HORIZONTAL_APP_DRAWER), rule.nativeFeatures)
        // An unknown grid value falls back to 5x5; a device without a rule for this version has none.
        val google = config.deviceGroup.getValue("google")
        // The google rule's grid value "x" matches no size.
        assertEquals(GridSize.GRID_5_BY_5, google.getMatchingRule()!!.getGridType())
        // Pixel's only rule is for osVersion 29, so no rule matches.
        assertNull(google.devices.getValue("pixel").getMatchingRule())
    }

    @Test
    fun deviceThemeSurvivesItsShortKeyedJson() {
        val theme = DeviceTheme(
            "3", listOf(NewNativeFeaturesType.GRID_SIZE_4X4, NewNativeFeaturesType.SEARCH_BAR_MIDDLE),
            listOf(ShortcutConfigModel("i", "g", "p")), listOf(PlusOneAppModel("q", null)),
        )
        val adapter = moshi.adapter(DeviceThemeConfig::class.java)
        val json = adapter.toJson(theme.toDeviceThemeConfig())
        // Features are written under the short key "f" as their short codes, for example
        // GRID_SIZE_4X4 as "gs_4X4".
        assertEquals(true, json.contains("\"f\":[\"gs_4X4\",\"SBM\"]"))

        // The extra "gone" code is unknown, and the read must skip it.
        val back = adapter.fromJson(json.replace("\"SBM\"", "\"SBM\",\"gone\""))!!.toDeviceTheme()
        // The null second field of PlusOneAppModel comes back as an empty string, which is the one
        // difference from the original theme.
        assertEquals(theme.copy(plusoneshorcuts = listOf(PlusOneAppModel("q", ""))), back)
        // The grid size comes from the GRID_SIZE_4X4 feature in the list.
        assertEquals(GridSize.GRID_4_BY_4, back.gridType())
    }
}
