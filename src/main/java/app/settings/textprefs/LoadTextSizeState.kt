/*
 * Restores the saved text size into DetailState, publishes a fixed list of five sizes and marks
 * the entry that matches the selected size.
 */
package app.settings.textprefs

import app.bible.prefs.UserPreferenceSaver
import app.ui.style.TextSize
import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel

class LoadTextSizeState(private val viewModel: DetailState) {

    suspend fun load() {
        val oldPrefs = UserPreferenceSaver.loadPreferences()
        val prefs = oldPrefs?.sizePrefModel
        // Without a saved size, selectedTextSize keeps its prior value, and the marking step below
        // still uses it.
        if(prefs != null) {
            viewModel.selectedTextSize = TextSizeUIModel(
                id = prefs.id,
                title = prefs.title,
                textSize = prefs.textSize)
        }
        // Possible values of text size
        val sizes = listOf(
            TextSizeUIModel(TextSize.SP_14.id, TextSize.SP_14.title, TextSize.SP_14.textSize),
            TextSizeUIModel(TextSize.SP_16.id, TextSize.SP_16.title, TextSize.SP_16.textSize),
            TextSizeUIModel(TextSize.SP_18.id, TextSize.SP_18.title, TextSize.SP_18.textSize),
            TextSizeUIModel(TextSize.SP_21.id, TextSize.SP_21.title, TextSize.SP_21.textSize),
            TextSizeUIModel(TextSize.SP_24.id, TextSize.SP_24.title, TextSize.SP_24.textSize)
        )
        viewModel.textSizes.value = sizes
        // Keys the sizes by id so the selected one can be looked up directly; a duplicate id would
        // keep only the last entry.
        viewModel.textSizeById = sizes.associateBy { it.id }

        // If no listed size has the selected id, nothing is marked.
        viewModel.textSizeById
            .get(viewModel.selectedTextSize.id)?.selected?.set(true)
    }

}
