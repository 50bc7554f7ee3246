package app.ui

import android.content.Context
import android.content.SharedPreferences

/**
 * The launcher's settings, kept in one SharedPreferences file. Besides the typed settings below it
 * runs change callbacks: listeners are called with no argument when their key changes, and
 * OnValueChangedListeners get the key and these prefs (once with force on registering).
 */
class LauncherPrefs(@JvmField val context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {

    @JvmField
    val sharedPrefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Callbacks by key, run when the key's value changes. */
    @JvmField
    val listeners = HashMap<String, () -> Any>()

    /** The callback of settings that report no change: it does nothing. */
    @JvmField
    val defaultListener: () -> Any = object : () -> Any {
        override fun invoke(): Any = Unit
    }

    /** While set, edits are written at once (commit) rather than in the background (apply). */
    @JvmField
    var editMode = false

    private val valueListeners = HashMap<String, MutableSet<OnValueChangedListener>>()

    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == null) return
        listeners[key]?.invoke()
        valueListeners[key]?.toList()?.forEach { it.onValueChanged(key, this, false) }
    }

    fun addListener(key: String, listener: OnValueChangedListener) {
        valueListeners.getOrPut(key) { HashSet() }.add(listener)
        listener.onValueChanged(key, this, true)
    }

    fun removeListener(key: String, listener: OnValueChangedListener) {
        valueListeners[key]?.remove(listener)
    }

    private fun edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = sharedPrefs.edit()
        editor.block()
        saveEdit(editor, editMode)
    }

    var allowAnyFeedProvider: Boolean
        get() = sharedPrefs.getBoolean("pref_allowAnyFeedProvider", false)
        set(value) = edit { putBoolean("pref_allowAnyFeedProvider", value) }

    /** The theme flags ThemeManager resolves: 4 dark, 2 contrast, 8 black, 64 material. */
    var launcherTheme: Int
        get() = sharedPrefs.getInt("pref_launcherTheme", 0)
        set(value) = edit { putInt("pref_launcherTheme", value) }

    /** The workspace pages shown blurred, by page id. */
    var blurredPages: Set<Int>
        get() = (sharedPrefs.getStringSet("pref_blurredPages", null) ?: emptySet()).map { it.toInt() }.toSet()
        set(value) = edit { putStringSet("pref_blurredPages", value.map { it.toString() }.toSet()) }

    /** Feed providers the user moved below the divider, in their saved order. */
    var hiddenFeedProviders: List<String>
        get() = sharedPrefs.getString("pref_hiddenFeedProviders", "")!!.split(',').filter { it.isNotEmpty() }
        set(value) = edit { putString("pref_hiddenFeedProviders", value.joinToString(",")) }

    /** Class name of the search provider; empty until one is chosen. */
    var searchProvider: String
        get() = sharedPrefs.getString("pref_globalSearchProvider", "")!!
        set(value) = edit { putString("pref_globalSearchProvider", value) }

    var backupScreenshot: Boolean
        get() = sharedPrefs.getBoolean("pref_backupScreenshot", true)
        set(value) = edit { putBoolean("pref_backupScreenshot", value) }

    var tabsShouldHidePopularApps: Boolean
        get() = sharedPrefs.getBoolean("pref_tabsShouldHidePopularApps", false)
        set(value) = edit { putBoolean("pref_tabsShouldHidePopularApps", value) }

    var showPackageNames: Boolean
        get() = sharedPrefs.getBoolean("pref_showPackageNames", false)
        set(value) = edit { putBoolean("pref_showPackageNames", value) }

    /** Whether the icon pack is shared with the Sesame integration when it loads. */
    var isEnabled: Boolean
        get() = sharedPrefs.getBoolean("pref_sesameIconPack", true)
        set(value) = edit { putBoolean("pref_sesameIconPack", value) }

    /** The entry picked in the list dialog. */
    var listDialogSelection: String
        get() = sharedPrefs.getString("pref_listDialogSelection", "")!!
        set(value) = edit { putString("pref_listDialogSelection", value) }

    fun selectedEntry(): String = listDialogSelection

    /** The entry picked in the item list dialog. */
    var itemListSelection: String
        get() = sharedPrefs.getString("pref_itemListSelection", "")!!
        set(value) = edit { putString("pref_itemListSelection", value) }

    var weatherProvider: String
        get() = sharedPrefs.getString("pref_smartspace_widget_provider", "")!!
        set(value) = edit { putString("pref_smartspace_widget_provider", value) }

    var smartspaceWidgetId: Int
        get() = sharedPrefs.getInt("smartspace_widget_id", -1)
        set(value) = edit { putInt("smartspace_widget_id", value) }

    var dockSearchEnabled: Boolean
        get() = sharedPrefs.getBoolean("pref_dockSearchBar", false)
        set(value) = edit { putBoolean("pref_dockSearchBar", value) }

    var usePillQsb: Boolean
        get() = sharedPrefs.getBoolean("pref_use_pill_qsb", false)
        set(value) = edit { putBoolean("pref_use_pill_qsb", value) }

    var notchEnabled: Boolean
        get() = sharedPrefs.getBoolean("pref_notch_enabled", false)
        set(value) = edit { putBoolean("pref_notch_enabled", value) }

    /** The hidden apps, as component strings. */
    fun readStringSet(): Set<String> = sharedPrefs.getStringSet("pref_hiddenApps", null) ?: emptySet()

    fun writeStringSet(value: Set<String>) = edit { putStringSet("pref_hiddenApps", value) }

    companion object {
        const val PREFS_NAME = "com.android.launcher3.prefs"

        private var instance: LauncherPrefs? = null

        @JvmStatic
        fun getInstance(context: Context): LauncherPrefs =
            instance ?: LauncherPrefs(context.applicationContext).also { instance = it }

        /** Writes the edit at once when commit is set, else in the background. */
        @JvmStatic
        fun saveEdit(editor: SharedPreferences.Editor, commit: Boolean) {
            if (commit) editor.commit() else editor.apply()
        }
    }
}
