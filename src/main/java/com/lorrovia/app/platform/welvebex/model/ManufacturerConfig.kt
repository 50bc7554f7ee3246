/*
 * Moshi model for one manufacturer: its own rule list plus DeviceConfig entries keyed by string,
 * each of which is also a RuleSource.
 */
package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.welvebex.RuleSource

@Keep
@JsonClass(generateAdapter = true)
internal data class ManufacturerConfig(
    @Json(name = "rules")
    @get:JvmName("rules") val rules: List<RuleConfig>,
    @Json(name = "devices")
    val devices: Map<String, DeviceConfig>,
) : RuleSource {
    override fun getRules(): List<RuleConfig> = rules
}
