/*
 * Registers once on the launcher's shared preferences and calls plain callbacks whenever the
 * icon-pack key changes; SingletonHolder keeps one instance, built from the application context.
 */
package app.iconpacks

import android.content.Context
import android.content.SharedPreferences
import app.ui.LauncherPrefs
import app.util.SingletonHolder
import ch.android.launcher.iconpack.PackLoader
import java.util.concurrent.CopyOnWriteArrayList

/** Tells its listeners of the chosen icon pack: once when added, then on each change of the choice. */
class IconPackRegistry(context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Iteration walks a snapshot, so a listener can be added while others are being called.
     */
    private val listeners = CopyOnWriteArrayList<() -> Any?>()

    init {
        LauncherPrefs.getInstance(context).sharedPrefs.registerOnSharedPreferenceChangeListener(this)
    }

    fun addListener(listener: () -> Any?) {
        listeners.add(listener)
        listener()
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if (key == PackLoader.ICON_PACKS_KEY) listeners.forEach { it() }
    }

    companion object {
        /**
         * Using the application context keeps the single instance from holding an activity.
         */
        private val holder = SingletonHolder<IconPackRegistry, Context> { IconPackRegistry(it.applicationContext) }

        fun forContext(context: Context): IconPackRegistry = holder.getInstance(context)
    }
}
