/*
 * Holds a user's saved preference groups as one object with Moshi JSON key names. Each group is
 * nullable and defaults to null, so an absent group stays null and an empty model can be built
 * with no arguments.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as JsonName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class UserPreferenceModel (

        // The stored field key differs from the key read through the constructor
        @field:JsonName(name = "fontPrefModel") @param:JsonName(name = "fontUiModel")
       var fontPrefModel: TextFontPrefModel? = null,
        @JsonName(name = "sizeUiModel")
        var sizePrefModel: TextSizePrefModel?=null,
        @JsonName(name = "vodPrefModel")
        var vodPrefModel: VerseOfDayPreferenceModel?=null,
        @JsonName(name = "versionsUiModel")
        var versionsUIModel: VersionPrefModel?=null,
        @JsonName(name = "listenPrefModel")
        var listenPrefModel: ListenPrefModel?=null,
        @JsonName(name = "readerPrefModel")
        var readerPrefModel: ReaderPrefModel?=null

)
