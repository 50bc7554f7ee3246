/*
 * Copies any saved font preference into the view model's selectedFont.
 */
package app.settings.textprefs

import app.bible.prefs.UserPreferenceSaver
import app.ui.model.TextFontUIModel

class LoadFontPreference(private val viewModel: TextPrefsViewModel) {

    suspend fun load() {
        val oldPrefs = UserPreferenceSaver.loadPreferences()
        val prefs = oldPrefs?.fontPrefModel
        // With nothing saved, selectedFont keeps its current value.
        if(prefs != null) {
            viewModel.selectedFont = TextFontUIModel(
                prefs.id, prefs.title, prefs.textFont)
        }
    }

}
