/*
 * Requests a random verse for the default version's abbreviation from user preferences.
 */
package app.books2

import app.bible.prefs.UserPreferenceSaver
import bible.api.BibleApi

class VersionLoader(val repository: BibleApi
) {

    suspend fun load() = repository.getRandomVerse(mapOf("versionId" to UserPreferenceSaver.getDefaultVersion().abbreviation))

}
