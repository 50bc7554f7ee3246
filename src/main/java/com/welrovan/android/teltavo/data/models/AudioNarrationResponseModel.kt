package com.welrovan.android.teltavo.data.models

import Ca.q_2
import androidx.annotation.Keep

/**
 * fileName defaults to null, so callers must handle a missing name.
 */
@Keep
data class AudioNarrationResponseModel(
    @q_2(name = "fileName") val fileName: String? = null
)
