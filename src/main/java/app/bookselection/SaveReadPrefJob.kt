/*
 * Loads the stored preferences and, when they hold a reader preference, calls
 * trackReadBookSelected, passes it through applyReaderPrefs, turns autoplay off and navigates to a
 * ReadDestination built from the result. SaveReadPrefJob wraps this as a suspend function of a
 * CoroutineScope, ignoring both the scope and its second constructor argument.
 */
package app.bookselection

import app.bible.prefs.UserPreferenceSaver
import kotlinx.coroutines.CoroutineScope
import app.flow.NavigationDispatcher
import app.flow.ReadDestination
import com.welrovan.android.teltavo.domain.preferences.ReaderPrefModel
import logging.Logger2

suspend fun BookSelectionViewModel.saveReadPref() {
    // A null preference set or a missing readerPrefModel skips everything, including navigation.
    UserPreferenceSaver.loadPreferences()?.readerPrefModel?.let { readerPref: ReaderPrefModel ->
        trackReadBookSelected()
        Logger2.i(logTag, "saveReadModel()")
        val prefModel = applyReaderPrefs(readerPref).also {
            // Unlike the listen path, no playlist refresh flag is set here; only autoplay is
            // switched off.
            it.isAutoPlayEnabled = false
        }
        Logger2.debug("BiblePlayer", "saveReadModel() chapterId ${prefModel.chapterId}")

        Logger2.debug("##SYNC##", "read book selection : Read.OpenReaderFragment")
        NavigationDispatcher.navigateTo(ReadDestination(prefModel.toBaseModel()))
    }
}

/** The coroutine that the selector launches on save: it runs saveReadPref. */
class SaveReadPrefJob(private val viewModel: BookSelectionViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveReadPref()
}
