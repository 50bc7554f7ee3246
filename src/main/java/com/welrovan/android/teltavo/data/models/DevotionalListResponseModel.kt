package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep

/**
 * The list is mapped from the q_2 name data, not drasatra.
 */
@Keep
data class DevotionalListResponseModel(
    @q_2(name = "data") val data: List<DevotionalResponseModel>,
)
