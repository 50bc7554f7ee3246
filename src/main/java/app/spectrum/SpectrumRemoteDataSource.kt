/*
 * Gives the spectrum code access to stored preferences. fetchRemote runs Md5HashComputer on the
 * given key on the Default dispatcher, and launcherMode and uniqueUserId are read once at
 * construction, with launcherMode defaulting to just_once.
 */
package app.spectrum

import app.search3.SharedPreferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpectrumRemoteDataSource(internal val prefs: SharedPreferencesDataStore) : SpectrumDataSource {

    @Suppress("UNCHECKED_CAST")
    internal suspend fun fetchRemote(key: String): String =
        withContext(Dispatchers.Default, Md5HashComputer(key, null) as suspend CoroutineScope.() -> String)

    override val launcherMode: String? = prefs.getString("current_launcher_mode", "just_once")
    override val uniqueUserId: String? = prefs.getString("unique_user_id", null)

}
