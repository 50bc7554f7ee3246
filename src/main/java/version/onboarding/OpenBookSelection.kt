/*
 * Applies the default book to the stored preferences for the current reading mode. It then
 * navigates to the reader or listen destination built from them and saves the whole preference
 * model. Unlike ExistingBookSelection, it leaves the autoplay flag untouched and persists its
 * changes.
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

/** Launched by OnboardingActionHandler (kind 0) in the activity's lifecycle scope. */
class OpenBookSelection(
    private val activity: BibleVersionOnboardingActivity,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userPrefs = UserPreferenceSaver.loadPreferences()
        // Missing stored preferences end the method, so no default is applied, nothing is
        // navigated to and nothing is saved.
        userPrefs ?: return
        when (activity.viewModel.readingMode) {
            is ReaderReadingMode -> {
                // The reader pref model is read only after the default book is applied, so the
                // destination is built from the updated model.
                UserPreferenceSaver.applyDefaultBookToReaderPref(userPrefs)
                val readerPrefs = userPrefs.readerPrefModel
                if (readerPrefs != null) {
                    Logger2.log("##SYNC##", "default book selection : Read.OpenReaderFragment")
                    readerPrefs.shouldRefreshPlaylist = true
                    NavigationDispatcher.navigateTo(ReadDestination(readerPrefs.toBaseModel()))
                }
                // Saving happens even when the reader model is null and navigation was skipped, so
                // the applied default is still kept.
                UserPreferenceSaver.persist(userPrefs)
            }

            is ListenReadingMode -> {
                // Same order as the reader branch: apply the default, read the model, navigate if
                // present, then persist.
                UserPreferenceSaver.applyDefaultBookToListenPref(userPrefs)
                val listenPrefs = userPrefs.listenPrefModel
                if (listenPrefs != null) {
                    Logger2.log("##SYNC##", "default book selection : Listen.OpenListenFragment")
                    listenPrefs.shouldRefreshPlaylist = true
                    NavigationDispatcher.navigateTo(ListenDestination(listenPrefs.toBaseModel(), false))
                }
                UserPreferenceSaver.persist(userPrefs)
            }

            else -> {
                // no-op
            }
        }
    }


}
