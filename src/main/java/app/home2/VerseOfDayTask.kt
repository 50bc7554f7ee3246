/*
 * Stamps the stored verse-of-day preference with the current time, then navigates home.
 */
package app.home2

import app.bible.prefs.UserPreferenceSaver
import app.flow.HomeDestination
import app.flow.NavigationDispatcher
import com.welrovan.android.teltavo.domain.preferences.VerseOfDayPreferenceModel
import kotlinx.coroutines.CoroutineScope

class VerseOfDayTask {
    suspend fun CoroutineScope.run() {
        val verseOfDayPref = UserPreferenceSaver.loadPreferences()?.vodPrefModel?.versePrefModel
        // When no preferences or verse model are stored, the update is skipped, but navigation to
        // HomeDestination still happens.
        verseOfDayPref?.let {
            val verseOfDayPrefModel = VerseOfDayPreferenceModel(
                it,
                System.currentTimeMillis()
            )
            UserPreferenceSaver.updateVerseOfDayPrefs(verseOfDayPrefModel)
        }
        NavigationDispatcher.navigateTo(HomeDestination.instance)
    }
}
