/*
 * Records the version picked in the bottom sheet. It copies the version fields into the prefs for
 * the sheet's reading mode and emits the navigation events. It then serializes the whole
 * preference model to JSON, stores it under a fixed key and dismisses the sheet on the main
 * thread.
 */
package version.onboarding

import androidx.lifecycle.lifecycleScope
import app.bible.prefs.UserPreferenceSaver
import app.flow.NavigationDispatcher
import app.flow.RetryEvent
import app.flow.ShareEvent
import app.preferences.PreferenceStore
import app.ui.model.VersionsUIModel
import app.ui.style.GsonProvider
import com.welrovan.android.teltavo.domain.preferences.UserPreferenceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reader.mode.ListenReadingMode
import reader.mode.ReaderReadingMode

class SaveVersionSelection(
    private val fragment: VersionOnboardingBottomSheet,
    private val versionInfo: VersionsUIModel,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Missing stored preferences fall back to a new model. A null sub-model below means
        // nothing is copied, yet the whole model is still saved.
        val userPrefs = UserPreferenceSaver.loadPreferences() ?: UserPreferenceModel()

            when (fragment.viewModel.readingMode) {

                is ReaderReadingMode -> {
                    userPrefs.readerPrefModel?.also { readerPrefs ->
                        readerPrefs.versionTitle = versionInfo.title
                        readerPrefs.abbreviation = versionInfo.abbreviation
                    }
                }

                is ListenReadingMode -> {
                    userPrefs.listenPrefModel?.also { listenPrefs ->
                        listenPrefs.versionTitle = versionInfo.title
                        listenPrefs.abbreviation = versionInfo.abbreviation
                    }
                }

                else -> {
                    // Only this fallback branch also copies the language and emits RetryEvent.
                    userPrefs.versionsUIModel?.also { versionPrefs ->
                        versionPrefs.title = versionInfo.title
                        versionPrefs.abbreviation = versionInfo.abbreviation
                        versionPrefs.language = versionInfo.language
                    }
                    NavigationDispatcher.emitEvent(RetryEvent())
                }
            }

        // ShareEvent with the chosen version is emitted for every reading mode, after the branch.
        NavigationDispatcher.emitEvent(ShareEvent(versionInfo))

        // Serialization follows the branch, so the saved JSON contains the copied title and
        // abbreviation.
        val json = GsonProvider.get()
            .adapter(UserPreferenceModel::class.java)
            .toJson(userPrefs)

        PreferenceStore.save("ba_user_preferences", json)

        // Dismissing is launched on Dispatchers.Main in the fragment's lifecycleScope, so the
        // sheet closes on the main thread whatever dispatcher runs invoke.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.dismiss()
        }
   }
}
