/*
 * Starts a chapter load for listen mode. It uses the saved listen book and chapter, and the
 * abbreviation currently held in versionUiStateLiveData. The callback is tagged 0 and the
 * scheduler is UpdateScheduler(2).
 */
package reader.viewmodel

import androidx.lifecycle.viewModelScope
import app.bible.prefs.UserPreferenceSaver
import app.bookselection.UpdateScheduler

class ListenChapterLoader(private val viewModel: BibleReaderViewModel) {
    suspend fun load() {
        val model = UserPreferenceSaver.loadPreferences()
        // Kotlin's toString on null gives "null", so with no listen preference, bookId becomes
        // "null".
        val params = mapOf(
            "bookId" to model?.listenPrefModel?.bookId.toString(),
            "chapterId" to model?.listenPrefModel?.chapterId.toString(),
            "versionId" to viewModel.versionUiStateLiveData.value?.abbreviation.toString()
        )

        viewModel.getChapterVersesUseCase.launchWithHandler(viewModel.viewModelScope, params, ChapterLoadCallback(viewModel, 0), UpdateScheduler(2))
    }
}
