/*
 * Sets DetailState's selectedFont from the saved font preference, falling back to TextFont.RW when
 * none is stored.
 */
package app.settings.textprefs

import app.bible.prefs.UserPreferenceSaver
import app.ui.model.TextFontUIModel
import app.ui.style.TextFont

class LoadFontState(private val viewModel: DetailState) {

    suspend fun load() {
        val oldPrefs = UserPreferenceSaver.loadPreferences()
        val prefs = oldPrefs?.fontPrefModel
        if(prefs != null) {
            // Both branches write selectedFont.value, so after load it always holds a font.
            viewModel.selectedFont.value = TextFontUIModel(
                prefs.id, prefs.title, prefs.textFont)
        } else {
            // Set the default value to be RW
            viewModel.selectedFont.value = TextFontUIModel(
                TextFont.RW.id,
                TextFont.RW.title,
                TextFont.RW.textFont
            )
        }
    }

}
