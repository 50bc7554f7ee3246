/*
 * Loads the stored preferences and, when they hold a listen preference, calls
 * trackListenBookSelected, passes the preference through applyListenPrefs, sets two flags on the
 * result and navigates to a ListenDestination built from it. SaveListenPrefJob wraps this as a
 * suspend function of a CoroutineScope, ignoring both the scope and its second constructor
 * argument.
 */
package app.bookselection

import app.bible.prefs.UserPreferenceSaver
import kotlinx.coroutines.CoroutineScope
import app.flow.ListenDestination
import app.flow.NavigationDispatcher
import com.welrovan.android.teltavo.domain.preferences.ListenPrefModel
import logging.Logger2

suspend fun BookSelectionViewModel.saveListenPref() {
    // If loadPreferences returns null or holds no listenPrefModel, nothing runs: no tracking, no
    // logging and no navigation.
    UserPreferenceSaver.loadPreferences()?.listenPrefModel?.let { listenPref: ListenPrefModel ->
        trackListenBookSelected()
        Logger2.i(logTag, "saveReadModel()")
        val prefModel = applyListenPrefs(listenPref).also {
            // Both flags are set on the returned model before it is converted with toBaseModel, so
            // the destination receives them.
            it.shouldRefreshPlaylist = true
            it.isAutoPlayEnabled = false
        }
        Logger2.debug("BiblePlayer", "saveListenModel() chapterId ${prefModel.chapterId}")

        Logger2.debug("##SYNC##", "listen book selection : Listen.OpenListenFragment")
        NavigationDispatcher.navigateTo(ListenDestination(prefModel.toBaseModel(), false))
    }
}

/** The coroutine that the selector launches on save: it runs saveListenPref. */
class SaveListenPrefJob(private val viewModel: BookSelectionViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveListenPref()
}
