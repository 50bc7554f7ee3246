/*
 * Compares a continue-listening item with the listen model saved in user preferences. When they
 * differ it opens the listen screen for the item; otherwise it selects the listen tab and emits a
 * back event later. Missing preferences or a missing saved model make it return without
 * navigating.
 */
package app.home

import app.bible.prefs.UserPreferenceSaver
import app.flow.BackEvent
import app.flow.IndexDestination
import app.flow.ListenDestination
import app.flow.NavigationDispatcher
import app.ui.model.ClItemModel
import app.ui.style.HomeTab
import com.welrovan.android.teltavo.presentation.models.ListenModel
import kotlinx.coroutines.delay
import logging.Logger

class ListenSyncCoroutine(
    private val item: ClItemModel,
    private val viewContext: HomeViewModel
) {
    suspend fun run() {
        // The abbreviation is lowercased here, so both the comparison and the ListenDestination
        // payload carry the lowercase form.
        val candidate = ListenModel(
            bookId = item.bookId,
            bookTitle = item.bookName,
            chapterId = item.chapterNumber,
            versionTitle = item.versionTitle,
            abbreviation = item.abbreviation.lowercase(),
            currentProgress = item.currentProgress,
            totalProgress = item.totalProgress,
            progress = item.progress,
            shouldRefreshPlaylist = true,
            isAutoPlayEnabled = true
        )

        val prefs = UserPreferenceSaver.loadPreferences() ?: return
        val stored = prefs.listenPrefModel ?: return

        Logger.log("##Dashhome##", "old model : $stored")
        Logger.log("##Dashhome##", "new model : ${candidate.toPrefModel()}")

        val mapped = candidate.toPrefModel()
        // Only book id, title, chapter, version title and abbreviation count, so an item that
        // differs only in the three progress fields takes the unchanged path.
        val changed = stored.bookId != mapped.bookId ||
                stored.bookTitle != mapped.bookTitle ||
                stored.chapterId != mapped.chapterId ||
                stored.versionTitle != mapped.versionTitle ||
                stored.abbreviation != mapped.abbreviation

        if (changed) {
            Logger.log("##SYNC##", "discover : Listen.OpenListenFragment")
            NavigationDispatcher.navigateTo(ListenDestination(candidate, false))
            return
        }

        // Otherwise ensure listen tab selected and playback packet published
        NavigationDispatcher.navigateTo(IndexDestination(HomeTab.LISTEN.position))
        // The 2500 ms pause holds the back event back after the tab switch is requested; without
        // it, both would go out one right after the other.
        delay(2500L)
        Logger.log("##Dashhome##", "start auto play packet published.")
        NavigationDispatcher.emitEvent(BackEvent())
    }
}
