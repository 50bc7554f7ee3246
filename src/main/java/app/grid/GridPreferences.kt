/*
 * Exposes seven grid settings as properties backed directly by the launcher's shared preferences,
 * with no caching. Each read goes to the preference store and each write calls apply(). Counts
 * default to 0 and padding scales to 1f. The companion builds its instance from the application
 * context.
 */
package app.grid

import android.content.Context
import app.ui.LauncherPrefs
import app.util.SingletonHolder

/**
 * The grid the user set on the grid screen, in the launcher's preferences; InvariantDeviceProfile
 * reads it over the device config's grid. A count of 0 means none was set.
 */
class GridPreferences(context: Context) {
    private val prefs = LauncherPrefs.getInstance(context).sharedPrefs

    /**
     * Setters store any Int as given, with no range check. apply() writes to disk later, but a
     * following get already sees the new value.
     */
    var rows: Int
        get() = prefs.getInt("pref_gridRows", 0)
        set(value) = prefs.edit().putInt("pref_gridRows", value).apply()
    var columns: Int
        get() = prefs.getInt("pref_gridColumns", 0)
        set(value) = prefs.edit().putInt("pref_gridColumns", value).apply()
    var hotseatIcons: Int
        get() = prefs.getInt("pref_numHotseatIcons", 0)
        set(value) = prefs.edit().putInt("pref_numHotseatIcons", value).apply()
    /**
     * Padding scales default to 1f, matching the unit padding in the initial GridValues of
     * CustomGridView.
     */
    var paddingLeft: Float
        get() = prefs.getFloat("pref_workspacePaddingLeftScale", 1f)
        set(value) = prefs.edit().putFloat("pref_workspacePaddingLeftScale", value).apply()
    var paddingTop: Float
        get() = prefs.getFloat("pref_workspacePaddingTopScale", 1f)
        set(value) = prefs.edit().putFloat("pref_workspacePaddingTopScale", value).apply()
    var paddingRight: Float
        get() = prefs.getFloat("pref_workspacePaddingRightScale", 1f)
        set(value) = prefs.edit().putFloat("pref_workspacePaddingRightScale", value).apply()
    var paddingBottom: Float
        get() = prefs.getFloat("pref_workspacePaddingBottomScale", 1f)
        set(value) = prefs.edit().putFloat("pref_workspacePaddingBottomScale", value).apply()

    companion object {
        // Building from applicationContext keeps the instance from holding on to an Activity
        // context that is passed in.
        @JvmField
        val INSTANCE = SingletonHolder<GridPreferences, Context> { GridPreferences(it.applicationContext) }
    }
}
