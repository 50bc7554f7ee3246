/*
 * Copies the reader tutorial flag from PreferenceStore into the view model, defaulting to true
 * when nothing is stored.
 */
package app.home2

import app.preferences.PreferenceStore
import kotlinx.coroutines.CoroutineScope

class ReaderTutorialTask(
    private val holder: Home2ViewModel
) {
    suspend fun CoroutineScope.run() {
        val shouldShowTutorial =
            PreferenceStore.readBoolean("should_show_reader_tutorial", true)
        holder.shouldShowTutorial = shouldShowTutorial
    }
}
