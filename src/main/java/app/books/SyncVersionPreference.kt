/*
 * After a search is cleared or dismissed, restores the selected version from saved preferences and
 * tells the search to switch to it.
 */
package app.books

import app.bible.prefs.UserPreferenceSaver
import app.search5.AbbreviationChange
import app.search5.SearchCleared
import app.search5.SearchDismissed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun BookViewModel.syncVersionPreference() {
    // A cleared search uses the saved versions choice and a dismissed one uses the reader's. Any
    // other event, or a missing preference, returns without changes.
    val versionPreference = when (searchEvent) {
        is SearchCleared -> UserPreferenceSaver.loadPreferences()?.versionsUIModel?.abbreviation
        is SearchDismissed -> UserPreferenceSaver.loadPreferences()?.readerPrefModel?.abbreviation
        else -> null
    } ?: return
    selectedVersion.set(versionPreference)
    // The abbreviation is stored as loaded but emitted in lowercase.
    emitProvidedAction(AbbreviationChange(versionPreference.lowercase()))
}

/** The search screen's coroutine that runs syncVersionPreference when its view is bound. */
class SyncVersionPreference(private val viewModel: BookViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncVersionPreference()
}
