/*
 * Opens the Bible reader at the location named by a deep link's query parameters. Book and version
 * titles come from the view model's bibleDataSource and are empty when a lookup returns null. The
 * resulting ReaderModel is dispatched as a ReadDestination with a playlist refresh requested.
 */
package app.home2

import app.flow.NavigationDispatcher
import app.flow.ReadDestination
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import deeplink.AppActionEvent as DeepLinkData
import logging.Logger2
import app.bible.prefs.UserPreferenceSaver.getDefaultVersion

internal class DeepLinkReaderOpener(
    private val deepLink: DeepLinkData?,
    private val viewModel: Home2ViewModel,
) {
    suspend operator fun invoke() {
        // A null deep link or a missing versionId falls back to the default version's
        // abbreviation. The same string is used to look up the version title and becomes the
        // model's abbreviation.
        val versionId: String = deepLink?.uri?.getQueryParameter("versionId") ?: getDefaultVersion().abbreviation
        // A present but non-numeric id falls back to 1, as an absent parameter does.
        val bookId: Int = deepLink?.uri?.getQueryParameter("bookId")?.toIntOrNull() ?: 1
        val chapterId: Int = deepLink?.uri?.getQueryParameter("chapterId")?.toIntOrNull() ?: 1
        val verseId: Int = deepLink?.uri?.getQueryParameter("verseId")?.toIntOrNull() ?: 1
        val bookName: String = viewModel.bibleDataSource.getBookName(bookId).orEmpty()
        val versionName: String = viewModel.bibleDataSource.getVersion(versionId).orEmpty()

        val readerModel = ReaderModel(
            bookId = bookId,
            bookTitle = bookName,
            chapterId = chapterId,
            verseId = verseId,
            versionTitle = versionName,
            abbreviation = versionId,
            shouldRefreshPlaylist = true
        )
        Logger2.log("##SYNC##", "home deeplink : Read.OpenReaderFragment")
        NavigationDispatcher.navigateTo(ReadDestination(readerModel))
    }

}
