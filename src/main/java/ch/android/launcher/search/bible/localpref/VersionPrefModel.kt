/*
 * Version entry in stored preferences; JSON key "version" fills title, and all three strings must
 * be present.
 */
package ch.android.launcher.search.bible.localpref

import com.squareup.moshi.Json
import androidx.annotation.Keep

@Keep
data class VersionPrefModel(
    @Json(name = "version") var title: String,
    @Json(name = "abbreviation") var abbreviation: String,
    @Json(name = "language") var language: String
)
