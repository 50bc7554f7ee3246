/*
 * Starts a chapter load for reader mode. It uses the saved reader book and chapter, and the
 * abbreviation currently held in versionUiStateLiveData. The callback is tagged 1 and the
 * scheduler is UpdateScheduler(3).
 */
package reader.viewmodel

import androidx.lifecycle.viewModelScope
import app.bible.prefs.UserPreferenceSaver
import app.bookselection.UpdateScheduler

class ReaderChapterLoader(private val viewModel: BibleReaderViewModel) {
    suspend fun load() {
        val model = UserPreferenceSaver.loadPreferences()
        // When the reader preference or version state is missing, toString passes the text "null",
        // not an absent value.
        val params = mapOf(
            "bookId" to model?.readerPrefModel?.bookId.toString(),
            "chapterId" to model?.readerPrefModel?.chapterId.toString(),
            "versionId" to viewModel.versionUiStateLiveData.value?.abbreviation.toString()
        )

        viewModel.getChapterVersesUseCase.launchWithHandler(viewModel.viewModelScope, params, ChapterLoadCallback(viewModel, 1), UpdateScheduler(3))
    }
}
