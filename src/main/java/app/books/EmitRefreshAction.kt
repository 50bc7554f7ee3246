/*
 * Sends the clear-query event through the view model's UI event stream.
 */
package app.books

import app.search5.ClearQuery

suspend fun BookViewModel.emitRefreshAction() {
    this.uiEvents.emit(ClearQuery.instance)
}
