package app.books

import app.search5.AbbreviationChange
import app.ui.model.VersionsUIModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/** The coroutine that a tap on a version chip launches: the search moves to that version. */
class SelectVersionCoroutine(
    private val viewModel: BookViewModel,
    private val versionsUIModel: VersionsUIModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitLowercaseQuery(versionsUIModel)
}
