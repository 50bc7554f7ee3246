/*
 * Requests the book list from the API, always for language english.
 */
package app.books2

import bible.api.BibleApi

class LanguageListLoader(val repository: BibleApi
) {

    suspend fun load() = repository.getBooks(mapOf("language" to "english"))

}
