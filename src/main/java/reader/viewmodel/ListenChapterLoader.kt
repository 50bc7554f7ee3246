package reader.viewmodel

import androidx.lifecycle.viewModelScope
import app.bible.prefs.UserPreferenceSaver
import app.bookselection.UpdateScheduler
import app.util2.AppHelper

class ListenChapterLoader(private val viewModel: BibleReaderViewModel) {
    suspend fun load() {
        val model = UserPreferenceSaver.loadPreferences()
        // A missing preference or version gives the text "null" here, since toString on a null
        // receiver returns that.
        val params = mapOf(
            "bookId" to model?.listenPrefModel?.bookId.toString(),
            "chapterId" to model?.listenPrefModel?.chapterId.toString(),
            "versionId" to viewModel.versionUiStateLiveData.value?.abbreviation.toString()
        )

        // Only the callback and scheduler arguments differ from ReaderChapterLoader's call.
        AppHelper.fetch(
            useCase = viewModel.getChapterVersesUseCase,
            viewModelScope = viewModel.viewModelScope,
            params = params,
            callback = ChapterLoadCallback(viewModel, 0),
            scheduler = UpdateScheduler(2)
        )
    }
}
