package app.settings.textprefs

import app.bible.prefs.UserPreferenceSaver

class SaveFontSelection (private val viewModel: TextPrefsViewModel) {

    /**
     * Writes the current font selection without comparing it to the stored one.
     */
    suspend fun save() {
        UserPreferenceSaver.updateFontPrefs(viewModel.selectedFont)
    }

}
