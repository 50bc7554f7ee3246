package app.spectrum

import abtest.RemoteConfigs
import app.search3.SharedPreferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launcher mode and user id are read once, when the object is constructed, so later pref changes
 * aren't seen.
 */
class SpectrumRemoteDataSource(internal val prefs: SharedPreferencesDataStore) : SpectrumDataSource {
    val remoteConfig: RemoteConfigs = RemoteConfigs

    /**
     * Runs on the Default dispatcher.
     */
    internal suspend fun fetchRemote(key: String): String = withContext(Dispatchers.Default) {
        Md5HashComputer(key)
    }

    /**
     * Defaults to "just_once" when no mode is stored.
     */
    override val launcherMode: String = prefs.getString("current_launcher_mode", "just_once")
    override val uniqueUserId: String? = prefs.getString("unique_user_id", null)

}
