/*
 * Moshi model that reads the "rules" JSON list and serves it as a RuleSource.
 */
package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.welvebex.RuleSource

@Keep
@JsonClass(generateAdapter = true)
internal data class DefaultConfig(
    @Json(name = "rules")
    @get:JvmName("rules") val rules: List<RuleConfig>
) : RuleSource {
    /**
     * The property getter is renamed to rules so that it does not clash with this JVM getRules
     * method.
     */
    override fun getRules(): List<RuleConfig> = rules
}
