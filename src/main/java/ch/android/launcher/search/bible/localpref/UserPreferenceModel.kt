package ch.android.launcher.search.bible.localpref

import Ca.q_2
import androidx.annotation.Keep

/**
 * The saved JSON key is "versionsUiModel", which is cased differently from the property.
 */
@Keep
data class UserPreferenceModel(
    @q_2(name = "versionsUiModel") var versionsUIModel: VersionPrefModel? = null
)
