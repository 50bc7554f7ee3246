package app.theme.config

import app.search3.SharedPreferencesDataStore

/** The stored flags the device-theme choice reads. */
object ThemeConfigPrefs {
    /** True once the launcher has put the popular apps on the home screen. */
    @JvmStatic
    fun isPopularAppsAdded(prefs: SharedPreferencesDataStore): Boolean =
        prefs.getBoolean("homescreen_popular_apps_added", false)
}
