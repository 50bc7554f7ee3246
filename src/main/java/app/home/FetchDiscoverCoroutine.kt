package app.home

import app.bible.prefs.ListenPreferences
import app.ui.model.ClItemModel
import kotlinx.coroutines.CoroutineScope

/**
 * Home tab, nothing listened to yet: the listening card offers the chapter the player starts from
 * (ListenPreferences), marked shouldCalledApi as DefaultBookLoader marks the reading card's default.
 * FirstItemLoader launches it.
 */
class FetchDiscoverCoroutine(
    private val viewModel: HomeViewModel,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = ListenPreferences.value
        viewModel.continueListeningState.postValue(
            ClItemModel(start.bookId, start.chapterId, 0, 0L, 0L, start.bookTitle, start.versionTitle, start.abbreviation, true)
        )
    }
}
