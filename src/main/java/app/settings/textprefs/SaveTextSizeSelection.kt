/*
 * Persists DetailState's selectedTextSize through UserPreferenceSaver; invoking it with a
 * CoroutineScope ignores the scope and calls save.
 */
package app.settings.textprefs

import app.bible.prefs.UserPreferenceSaver
import kotlinx.coroutines.CoroutineScope

class SaveTextSizeSelection (private val viewModel: DetailState, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()


    suspend fun save() {
        UserPreferenceSaver.updateTextSizePrefs(viewModel.selectedTextSize)
    }

}
