package app.books

import app.search5.SearchAction

/**
 * Forwards the action to uiEvents unchanged, with no filtering or mapping.
 */
suspend fun BookViewModel.emitProvidedAction(action: SearchAction) {
    uiEvents.emit(action)
}
