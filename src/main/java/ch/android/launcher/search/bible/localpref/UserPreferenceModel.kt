/*
 * Root of the stored preference JSON, holding an optional version entry.
 */
package ch.android.launcher.search.bible.localpref

import com.squareup.moshi.Json
import androidx.annotation.Keep

@Keep
data class UserPreferenceModel(
    @Json(name = "versionsUiModel") var versionsUIModel: VersionPrefModel? = null
)
