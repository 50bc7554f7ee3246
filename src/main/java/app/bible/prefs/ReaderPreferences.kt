package app.bible.prefs

import com.welrovan.android.teltavo.domain.preferences.ReaderPrefModel
import com.welrovan.android.teltavo.presentation.models.ReaderModel

/** Where the reader starts when nothing is saved: the default book in the default version. */
object ReaderPreferences {
    val value: ReaderPrefModel
        get() {
            val version = UserPreferenceSaver.getDefaultVersion()
            val book = UserPreferenceSaver.getDefaultBook()
            return ReaderPrefModel(
                book.bookId, book.bookName, book.chapterNumber, book.verseNumber, version.title, version.abbreviation
            )
        }

    @JvmStatic
    fun toBaseModel(): ReaderModel = value.toBaseModel()
}
