/*
 * Builds a ListenModel from the deeplink's query parameters and navigates to the listen
 * destination. If the deeplink or its versionId is absent, the version falls back to the user's
 * default version abbreviation. The book and version names are looked up through the view model's
 * bible data source.
 */
package app.home2

import logging.Logger2
import app.bible.data.BibleRepository
import app.bible.prefs.UserPreferenceSaver
import deeplink.AppActionEvent as Deeplink
import app.flow.ListenDestination
import app.flow.NavigationDispatcher
import com.welrovan.android.teltavo.presentation.models.ListenModel
import kotlinx.coroutines.CoroutineScope

class ListenDeeplinkTask(
    private val deeplink: Deeplink?,
    private val holder: Home2ViewModel
) {
    suspend fun CoroutineScope.run() {
        val versionId = deeplink?.uri?.getQueryParameter("versionId")
            ?: UserPreferenceSaver.getDefaultVersion().abbreviation
        // A non-numeric or absent parameter falls back to 1.
        val bookId =
            deeplink?.uri?.getQueryParameter("bookId")?.toIntOrNull() ?: 1
        val chapterId =
            deeplink?.uri?.getQueryParameter("chapterId")?.toIntOrNull() ?: 1
        // The cast requires bibleDataSource to be a BibleRepository, or a ClassCastException is
        // thrown. Names that are not found become empty strings.
        val bookName = (holder.bibleDataSource as BibleRepository).getBookName(bookId).orEmpty()
        val versionName = holder.bibleDataSource.getVersion(versionId).orEmpty()
        val listenModel = ListenModel(
            bookId,
            bookName,
            chapterId,
            versionName,
            versionId
        )
        Logger2.log("##SYNC##", "home deeplink : Listen.OpenListenFragment")
        NavigationDispatcher.navigateTo(ListenDestination(listenModel, true))
    }
}
