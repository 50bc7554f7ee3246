package app.books

import app.search5.AbbreviationChange
import app.ui.model.VersionsUIModel

/**
 * Only the abbreviation is sent, lowercased; the rest of the model is ignored.
 */
suspend fun BookViewModel.emitLowercaseQuery(versionsUIModel: VersionsUIModel) {
    uiEvents.emit(
        AbbreviationChange(
            versionsUIModel.abbreviation.lowercase()
        )
    )
}
