/*
 * Tracks the book, chapter and verse picked on a book-selection screen and copies them into listen
 * or reader preference models and analytics events. Each getCurrent method returns the in-memory
 * id as a string when it is nonzero, and otherwise reads the stored preferences for the current
 * mode. The apply methods parse those strings, fall back to 1 for a missing value, and set
 * shouldRefreshPlaylist. Set mode first, because it decides which stored model is read.
 */
package app.bookselection

import app.base.BaseViewModel
import app.bible.prefs.UserPreferenceSaver
import logging.Logger2
import app.ui.style.ReadingMode
import com.welrovan.android.teltavo.domain.preferences.ListenPrefModel
import com.welrovan.android.teltavo.domain.preferences.ReaderPrefModel
import kotlinx.coroutines.flow.MutableStateFlow

class BookSelectionViewModel : BaseViewModel() {
    override fun reload() {}

    val logTag = "##BookSelectionViewModel##"
    /**
     * Zero means nothing has been picked yet, which sends getCurrentBookId to the stored
     * preferences.
     */
    private val _bookId = MutableStateFlow(0)
    /**
     * This exposes the mutable flow itself, so callers can write the selection directly.
     */
    val bookId = _bookId
    private val _chapterId = MutableStateFlow(0)
    val chapterId = _chapterId
    private val _verseId = MutableStateFlow(0)
    val verseId = _verseId
    var BOOK_NAME: String? = null
    /**
     * Every resolve method uses this to choose between listenPrefModel and readerPrefModel.
     */
    var mode = ReadingMode.Read

    /**
     * The chapter comes from getCurrentChapterId, so the event can carry a stored chapter rather
     * than a picked one.
     */
    suspend fun trackListenBookSelected() {
        logEvent(
            "MinusOne_ListenTab_BookSelect_BookSelected",
            BOOK_NAME,
            getCurrentChapterId()
        )
    }

    suspend fun trackReadBookSelected() {
        logEvent(
            "MinusOne_ReadTab_BookSelect_BookSelected",
            BOOK_NAME,
            getCurrentChapterId(),
            getCurrentVerseId()
        )
    }

    suspend fun applyListenPrefs(prefs: ListenPrefModel): ListenPrefModel {
        Logger2.i(logTag, "modifyPrefModel listen")
        // Missing stored ids come back as "null" and fall back to 1.
        prefs.bookId = getCurrentBookId().let { if ("null" == it) 1 else it.toInt() }
        // A picked name wins; the stored title can be the text "null" when no preferences exist.
        prefs.bookTitle = BOOK_NAME ?: resolveBookTitle()
        prefs.chapterId = getCurrentChapterId().let { if ("null" == it) 1 else it.toInt() }
        prefs.shouldRefreshPlaylist = true
        return prefs
    }

    suspend fun applyReaderPrefs(prefs: ReaderPrefModel): ReaderPrefModel {
        Logger2.i(logTag, "modifyPrefModel reader")
        prefs.bookId = getCurrentBookId().let { if ("null" == it) 1 else it.toInt() }
        prefs.bookTitle = BOOK_NAME ?: resolveBookTitle()
        prefs.chapterId = getCurrentChapterId().let { if ("null" == it) 1 else it.toInt() }
        prefs.verseId = getCurrentVerseId().let { if ("null" == it) 1 else it.toInt() }
        prefs.shouldRefreshPlaylist = true
        return prefs
    }

    suspend fun getCurrentBookId(): String {
        Logger2.i(logTag, "getCurrentBookId()")
        return when {
            // For example, a bookId of 5 returns "5", while 0 returns the stored id.
            bookId.value != 0 -> bookId.value.toString()
            else -> resolveBookId()
        }
    }

    suspend fun getCurrentChapterId(): String {
        Logger2.i(logTag, "getCurrentChapterId()")
        return when {
            chapterId.value != 0 -> chapterId.value.toString()
            else -> resolveChapterId()

        }
    }

    suspend fun getCurrentVerseId(): String {
        Logger2.i(logTag, "getCurrentVerseId()")
        return when {
            verseId.value != 0 -> verseId.value.toString()
            else -> resolveVerseId()
        }
    }

    private suspend fun resolveBookId() =
        when (mode) {
            // The nullable toString turns a missing preferences object or id into the text "null",
            // which the apply methods test for.
            ReadingMode.Listen -> UserPreferenceSaver.loadPreferences()?.listenPrefModel?.bookId.toString()
            ReadingMode.Read -> UserPreferenceSaver.loadPreferences()?.readerPrefModel?.bookId.toString()
        }

    suspend fun resolveBookTitle() =
        when (mode) {
            ReadingMode.Listen -> UserPreferenceSaver.loadPreferences()?.listenPrefModel?.bookTitle.toString()
            ReadingMode.Read -> UserPreferenceSaver.loadPreferences()?.readerPrefModel?.bookTitle.toString()
        }

    private suspend fun resolveChapterId() =
        when (mode) {
            ReadingMode.Listen -> UserPreferenceSaver.loadPreferences()?.listenPrefModel?.chapterId.toString()
            ReadingMode.Read -> UserPreferenceSaver.loadPreferences()?.readerPrefModel?.chapterId.toString()
        }

    private suspend fun resolveVerseId() =
        when (mode) {
            // Listen preferences are never read for a verse here, so this mode yields an empty
            // string.
            ReadingMode.Listen -> ""
            ReadingMode.Read -> UserPreferenceSaver.loadPreferences()?.readerPrefModel?.verseId.toString()
        }
}
