package font

import android.util.Log
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.font.settingsui.FontPreference
import fontutil.Util
import prefs.StringPrefDelegate
import java.util.Optional

/** Manages font preference settings for a specific key tied to the font manager. */
class FontPreferenceHolder(
        val manager: Manager,
        key: String,
        val default: Font,
) {

    /** Delegate for handling string-based preference values with change callback */
    private val prefItem =
            StringPrefDelegate(
                    manager.prefs,
                    key,
                    null,
                    FontChangeCallback(this),
            )
    /** Property for accessing/updating the stored preference value */
    var prefValue by prefItem

    /**
     * A later holder created with the same key replaces this one in the cache.
     */
    init {
        // Register this holder in the manager's cache
        manager.cache[key] = this
    }

    /** Retrieves the current font preference, falling back to default if needed */
    val font: Font
        get() = prefValue?.let {
            // Unparseable JSON is logged and treated as unset, so the default is returned.
            try {
                Util.loadFontFromJson(manager.context, it)
            } catch (e: Exception) {
                Log.e("CustomFontManager", "Failed to load font $prefValue", e)
                null
            }
        } ?: default

    /** Determines the effective font considering custom/system preferences */
    fun getEffectiveFont(): Font = manager.run {
        // When custom fonts are enabled, the system holder's font takes priority over this key's
        // own font.
        val selectedFont =
                if (isCustomFontEnabled) getSystemHolder().font else font

        // An invalid selected font falls back to this holder's default.
        return selectedFont.takeIf(Font::isValid) ?: default
    }

    /** Called when font preference changes, notifies preference and workspace */
    fun onChange() {
        preference?.refresh()
        // The workspace is refreshed only when the prefs holder is set.
        manager.prefs.holder?.let { holder ->
            Optional.ofNullable((holder.launcher as LawnchairLauncher).workspace).ifPresent { workspace ->
                workspace.updateFonts()
            }
        }
    }

    /** UI preference handle for this font setting */
    var preference: FontPreference? = null

}
