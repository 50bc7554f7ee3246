/*
 * Moshi model that reads a single chapterCount integer from JSON.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class ChapterResponseModel(
    @q_2(name = "chapterCount") val chapterCount: Int,
)
