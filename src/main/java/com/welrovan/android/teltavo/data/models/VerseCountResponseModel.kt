/*
 * Carries the verse count read from the JSON key verseCount.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class VerseCountResponseModel(
    @q_2(name = "verseCount") val verseCount: Int
)
