/*
 * Reopens the reader or listen screen from the stored preferences, depending on the reading mode
 * held by the activity's view model. The preferences are loaded once. The prefs for the matching
 * mode get autoplay off and a playlist refresh, and then NavigationDispatcher is asked for the
 * matching destination.
 */
package version.onboarding

import app.bible.prefs.UserPreferenceSaver
import app.flow.ListenDestination
import app.flow.NavigationDispatcher
import app.flow.ReadDestination
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity
import reader.mode.ListenReadingMode
import reader.mode.ReaderReadingMode

/**
 * Opens the book already stored in preferences: no default is applied and this class writes
 * nothing back. Launched by OnboardingActionHandler (kind 0) in the activity's lifecycle scope.
 */
class ExistingBookSelection(
    private val activity: BibleVersionOnboardingActivity,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userPrefs = UserPreferenceSaver.loadPreferences()
        // With no stored preferences there is nothing to reopen, so no navigation happens.
        userPrefs ?: return
        when (activity.viewModel.readingMode) {
            is ReaderReadingMode -> {
                userPrefs.readerPrefModel?.let { readerPrefs ->
                    readerPrefs.isAutoPlayEnabled = false
                    readerPrefs.shouldRefreshPlaylist = true
                    Logger2.log("##SYNC##", "existing book selection : Read.OpenReaderFragment")
                    NavigationDispatcher.navigateTo(ReadDestination(readerPrefs.toBaseModel()))
                }
            }

            is ListenReadingMode -> {
                // A null listen pref model skips navigation altogether, as the null reader model
                // does above.
                userPrefs.listenPrefModel?.let { listenPrefs ->
                    listenPrefs.isAutoPlayEnabled = false
                    listenPrefs.shouldRefreshPlaylist = true
                        Logger2.log("##SYNC##", "existing book selection : Listen.OpenListenFragment")
                        NavigationDispatcher.navigateTo(ListenDestination(listenPrefs.toBaseModel(), false))
                }
            }
            else -> {
                //no-op
            }
        }
    }
}
