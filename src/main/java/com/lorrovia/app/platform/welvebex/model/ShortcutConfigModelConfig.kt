/*
 * Holds three strings that Moshi maps from JSON keys of the same names, and @Keep retains the
 * class through shrinking.
 */
package com.lorrovia.app.platform.welvebex.model

import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
data class ShortcutConfigModelConfig(
    @Json(name = "individualID") val individualID: String,
    @Json(name = "groupID") val groupID: String,
    @Json(name = "pkgName") val pkgName: String
)
