/*
 * Passes a given scheduler action unchanged into the view model's UI events.
 */
package app.books

import app.search5.UpdateScheduler

suspend fun BookViewModel.emitProvidedAction(action: UpdateScheduler) {
    uiEvents.emit(action)
}
