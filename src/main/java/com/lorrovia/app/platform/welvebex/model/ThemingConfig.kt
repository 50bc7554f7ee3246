/*
 * Moshi generates an adapter that reads defaultConfig into the property default and deviceGroup
 * into a map from string keys to ManufacturerConfig.
 */
package com.lorrovia.app.platform.welvebex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
internal data class ThemingConfig(
    @Json(name = "defaultConfig") val default: DefaultConfig,
    @Json(name = "deviceGroup") val deviceGroup: Map<String, ManufacturerConfig>
)
