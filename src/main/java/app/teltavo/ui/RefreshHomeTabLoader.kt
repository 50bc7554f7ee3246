/*
 * Resets the reader preferences whenever load is called, and holds no state.
 */
package app.teltavo.ui

import app.bible.prefs.UserPreferenceSaver

internal class RefreshHomeTabLoader {

    suspend fun load() {
        UserPreferenceSaver.initReaderPrefs()
    }
}
