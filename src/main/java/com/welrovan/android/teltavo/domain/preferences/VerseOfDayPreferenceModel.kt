/*
 * Pairs a chosen verse with a timestamp under Moshi JSON key names.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as JsonName
import androidx.annotation.Keep

/**
 * Neither property has a default, so both must be supplied. The verse is stored under the key
 * versionsUiModel.
 */
@Keep
data class VerseOfDayPreferenceModel(
        @JsonName(name = "versionsUiModel")
        var versePrefModel: VersePrefModel,
        @JsonName(name = "timeStamp")
        var timeStamp: Long
)
