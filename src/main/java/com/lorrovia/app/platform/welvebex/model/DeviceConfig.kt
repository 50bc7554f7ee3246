/*
 * Moshi model for a single device's "rules" list, exposed through RuleSource.
 */
package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.welvebex.RuleSource

@Keep
@JsonClass(generateAdapter = true)
internal data class DeviceConfig(
    @Json(name = "rules")
    @get:JvmName("rules") val rules: List<RuleConfig>
) : RuleSource {
    override fun getRules(): List<RuleConfig> = rules
}
