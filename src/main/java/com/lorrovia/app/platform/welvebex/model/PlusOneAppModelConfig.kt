/*
 * JSON form of a plus-one app entry, made of a package name and an optional category.
 */
package com.lorrovia.app.platform.welvebex.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
internal data class PlusOneAppModelConfig(
    @Json(name = "pkgName")
    val pkgName: String,
    @Json(name = "category")
    val category: String?
)
