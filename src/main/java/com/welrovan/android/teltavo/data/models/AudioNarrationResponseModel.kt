/*
 * Moshi model with one nullable fileName field, which defaults to null.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

@Keep
data class AudioNarrationResponseModel(
    @q_2(name = "fileName") val fileName: String? = null
)
