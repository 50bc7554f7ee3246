package app.bible.prefs

import com.welrovan.android.teltavo.domain.preferences.ListenPrefModel
import com.welrovan.android.teltavo.presentation.models.ListenModel

/** Where the listen player starts when nothing is saved: the reader's starting chapter. */
object ListenPreferences {
    val value: ListenPrefModel
        get() = ReaderPreferences.value.toListenPrefModel()

    @JvmStatic
    fun toBaseModel(): ListenModel = value.toBaseModel()
}
