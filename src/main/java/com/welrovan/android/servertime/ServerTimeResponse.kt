/*
 * Holds a server time value read from the JSON field "time", which defaults to zero when that
 * field is missing.
 */
package com.welrovan.android.servertime

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ServerTimeResponse(
    @Json(name = "time")
    var timeMillis: Long = 0L
)
