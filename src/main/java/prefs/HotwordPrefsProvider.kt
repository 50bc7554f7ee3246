package prefs

import android.content.Context
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore

/** The hot words' preference store: the app's own (HotwordsManager reads the same one). */
object HotwordPrefsProvider {
    @JvmStatic
    fun get(context: Context): SharedPreferencesDataStore? = PrefsHolder.get(context).prefs
}
