/*
 * Persists the view model's selectedFont; calling it as a suspend function of a CoroutineScope
 * runs the same save and ignores the scope.
 */
package app.settings.textprefs

import app.bible.prefs.UserPreferenceSaver
import kotlinx.coroutines.CoroutineScope

class SaveFontSelection (private val viewModel: TextPrefsViewModel, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save()


    suspend fun save() {
        UserPreferenceSaver.updateFontPrefs(viewModel.selectedFont)
    }

}
