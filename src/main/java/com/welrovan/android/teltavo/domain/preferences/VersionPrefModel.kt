/*
 * Describes one text version by title, abbreviation and language, and all three are required.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as JsonName
import androidx.annotation.Keep

/**
 * The title property is stored under the JSON key version rather than title.
 */
@Keep
data class VersionPrefModel(
        @JsonName(name = "version")
        var title: String,
        @JsonName(name = "abbreviation")
        var abbreviation: String,
        @JsonName(name = "language")
        var language: String

)
