package app.settings.textprefs

import app.bible.prefs.UserPreferenceSaver

class SaveTextSizeSelection (private val viewModel: DetailState) {

    /**
     * Writes the current size selection unconditionally.
     */
    suspend fun save() {
        UserPreferenceSaver.updateTextSizePrefs(viewModel.selectedTextSize)
    }

}
