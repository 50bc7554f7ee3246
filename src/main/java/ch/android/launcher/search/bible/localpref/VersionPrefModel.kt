package ch.android.launcher.search.bible.localpref

import Ca.q_2
import androidx.annotation.Keep

/**
 * The saved key "version" maps to title, so renaming a key stops stored preferences from matching.
 */
@Keep
data class VersionPrefModel(
    @q_2(name = "version") var title: String,
    @q_2(name = "abbreviation") var abbreviation: String,
    @q_2(name = "language") var language: String
)
