package theme

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import app.ui.LauncherPrefs
import app.ui.ThemeUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Works out the launcher's theme flags (4 dark, 2 contrast, 8 black, 64 material) from the chosen
 * theme (LauncherPrefs.launcherTheme) and the system's night mode (followed from the app's
 * configuration changes), and tells the registered
 * resolvers when they change, so their screens take the new theme.
 */
class ThemeManager(@JvmField val context: Context) {
    @JvmField
    val launcherPrefs: LauncherPrefs = LauncherPrefs.getInstance(context)

    /** Whether the system is in night mode; followed by themes with FOLLOW_NIGHT_MODE or FOLLOW_DAYLIGHT. */
    @JvmField
    var darkMode = false

    @JvmField
    var flags = 0

    private val resolvers = ArrayList<ThemeResolver>()

    init {
        flags = computeFlags()
        // The system's night mode now, and at each configuration change: ThemeUtils reads it from
        // the configuration and the updaters apply it (changes on the main thread, where screens
        // are recreated).
        runBlocking {
            DarkModeFieldUpdater(this@ThemeManager, ThemeUtils.applyConfiguration(context.resources.configuration) as Boolean, null).invoke(this, null)
        }
        context.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                MainScope().launch {
                    DarkModeChangeUpdater(this@ThemeManager, ThemeUtils.applyConfiguration(newConfig) as Boolean, null).invoke(this, null)
                }
            }

            override fun onLowMemory() {}
        })
    }

    fun addResolver(resolver: ThemeResolver) {
        resolvers.add(resolver)
    }

    private fun computeFlags(): Int {
        val theme = launcherPrefs.launcherTheme
        val follows = theme and (FOLLOW_NIGHT_MODE or FOLLOW_DAYLIGHT) != 0
        val dark = theme and DARK != 0 || (follows && darkMode)
        return (theme and (CONTRAST or BLACK or MATERIAL)) or (if (dark) DARK else 0)
    }

    /** Recomputes the flags; on a change each resolver's controller gets its new theme and applies it. */
    fun updateTheme() {
        val newFlags = computeFlags()
        if (newFlags == flags) return
        flags = newFlags
        for (resolver in ArrayList(resolvers)) {
            resolver.darkModeController.setMode(resolver.resolveTheme(context))
            resolver.darkModeController.apply()
        }
    }

    /** Called once the permission a following theme needs is granted: dark mode takes effect. */
    fun enableDarkMode(enable: Boolean) {
        darkMode = enable
        updateTheme()
    }

    companion object {
        const val FOLLOW_WALLPAPER = 1
        const val CONTRAST = 2
        const val DARK = 4
        const val BLACK = 8
        const val FOLLOW_NIGHT_MODE = 16
        const val FOLLOW_DAYLIGHT = 32
        const val MATERIAL = 64

        private var instance: ThemeManager? = null

        @JvmStatic
        fun getInstance(context: Context): ThemeManager =
            instance ?: ThemeManager(context.applicationContext).also { instance = it }
    }
}
