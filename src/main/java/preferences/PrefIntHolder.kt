/*
 * Holds one integer launcher preference exposed as numDimension. It is stored under prefKey
 * prefixed with "pref_", defaults to -1 and calls onChangeListener when it changes.
 */
package preferences

import app.ui.LauncherPrefs
import settings.PreferenceDelegate

class PrefIntHolder(
    prefs: LauncherPrefs, prefKey: String,
    onChangeListener: () -> Unit
) {
    private val prefProperty: PreferenceDelegate<Int>
    private val defaultValue = DEFAULT_VALUE

    init {
        prefProperty = PreferenceDelegate(
            prefs,
            "pref_" + prefKey,
            DEFAULT_VALUE,
            onChangeListener,
            6,
        )
    }

    var numDimension by prefProperty


    companion object {
        private const val DEFAULT_VALUE = -1
    }
}
