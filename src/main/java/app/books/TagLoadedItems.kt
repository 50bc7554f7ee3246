/*
 * Gets the algorithm's suggestions for a query and stamps each with the abbreviation.
 */
package app.books

import app.ui.model.BookSearchItem

suspend fun BookViewModel.tagLoadedItems(
    query: String,
    abbreviation: String
): List<BookSearchItem> {
    return bookAlgorithm.suggest(query).apply {
        forEach { it.abbreviation = abbreviation }
    }
}
