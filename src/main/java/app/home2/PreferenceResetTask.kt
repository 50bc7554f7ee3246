/*
 * Loads two JSON remote config values into AppHelper's shared fields, then makes sure version
 * preferences exist. Any exception from parsing is printed and swallowed, so the preference check
 * still runs.
 */
package app.home2

import logging.Logger2
import app.bible.prefs.UserPreferenceSaver
import app.ui.style.AppHelper
import app.ui.style.GsonProvider
import abtest.RemoteConfigs
import com.welrovan.android.teltavo.data.models.BibleDefaultBook
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope

class PreferenceResetTask {
    suspend fun CoroutineScope.run() {
        try {
            loadCachedConfigs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Version preferences are reset only when nothing is stored or the stored versionsUIModel
        // is null.
        val pref = UserPreferenceSaver.loadPreferences()
        if (pref?.versionsUIModel == null) {
            Logger2.log("##SYNC##", "UserPreferenceSource.resetAllVersionPreferences()")
            UserPreferenceSaver.initVersionPrefs()
        }
    }

    // Parses the remote config JSON values into the shared cache.
    private fun loadCachedConfigs() {
        val cachedList = RemoteConfigs.getString("audio_support_version_config")
        // Parsed as a JSON array of strings. If this throws, defaultBook below is not loaded
        // either, because the exception skips the rest of the method.
        AppHelper.cachedList =
            GsonProvider.get()
                .adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                )
                .fromJson(cachedList)
        val defaultBook = RemoteConfigs.getString("bible_default_book")
        AppHelper.defaultBook =
            GsonProvider.get()
                .adapter(BibleDefaultBook::class.java)
                .fromJson(defaultBook)
    }
}
