/*
 * Builds a reader model from a continue-reading item and compares it with the reader model saved
 * in user preferences. A match only selects the read tab, and a difference opens the reader for
 * the item. Without saved preferences or a saved reader model it does nothing.
 */
package app.home

import app.bible.prefs.UserPreferenceSaver
import app.flow.IndexDestination
import app.flow.NavigationDispatcher
import app.flow.ReadDestination
import app.ui.model.CrItemModel
import app.ui.style.HomeTab
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import logging.Logger

class ReaderSyncCoroutine(
    private val item: CrItemModel,
    private val viewContext: HomeViewModel
) {
    suspend fun run() {
        // The abbreviation is lowercased here, so both the comparison and the ReadDestination
        // payload carry the lowercase form.
        val candidate = ReaderModel(
            bookId = item.bookId,
            bookTitle = item.bookName,
            chapterId = item.chapterNumber,
            verseId = item.verseNumber,
            versionTitle = item.versionTitle,
            abbreviation = item.abbreviation.lowercase(),
            verseCount = item.totalVerses,
            shouldRefreshPlaylist = true
        )

        val prefs = UserPreferenceSaver.loadPreferences() ?: return
        val stored = prefs.readerPrefModel ?: return

        Logger.log("##Dashhome##", "old model : $stored")
        Logger.log("##Dashhome##", "new model : ${candidate.toPrefModel()}")

        val mapped = candidate.toPrefModel()
        // Verse number and verse count are left out, so an item that differs only in verse is
        // treated as the same and just selects the tab.
        val same = stored.bookId == mapped.bookId &&
                stored.bookTitle == mapped.bookTitle &&
                stored.chapterId == mapped.chapterId &&
                stored.versionTitle == mapped.versionTitle &&
                stored.abbreviation == mapped.abbreviation

        if (same) {
            NavigationDispatcher.navigateTo(IndexDestination(HomeTab.READ.position))
            return
        }

        Logger.log("##SYNC##", "discover : Read.OpenReaderFragment")
        NavigationDispatcher.navigateTo(ReadDestination(candidate))
    }
}
