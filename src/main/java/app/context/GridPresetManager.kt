package app.context

import android.content.Context
import android.content.pm.PackageManager
import app.options.PackageOption
import app.ui.LauncherPrefs
import app.util.SingletonHolder

/**
 * The weather icon sets of the item list dialog: the app's own (its bundled weather_na) and each
 * installed app whose resources hold a weather_na drawable, the names WeatherIconSource looks up.
 * The chosen one is the item list selection.
 */
class GridPresetManager(private val context: Context) {

    fun presetList(): ArrayList<PackageOption> {
        val pm = context.packageManager
        val list = ArrayList<PackageOption>()
        for (app in pm.getInstalledApplications(0)) {
            val hasIcons = try {
                pm.getResourcesForApplication(app).getIdentifier("weather_na", "drawable", app.packageName) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (hasIcons || app.packageName == context.packageName) {
                list.add(PackageOption(app.loadLabel(pm).toString(), app.packageName, app.loadIcon(pm)))
            }
        }
        return list
    }

    /** The chosen set, or the app's own when none is chosen or the chosen one is gone. */
    fun currentPreset(): PackageOption {
        val presets = presetList()
        val selected = LauncherPrefs.getInstance(context).itemListSelection
        return presets.firstOrNull { it.packageName == selected }
            ?: presets.first { it.packageName == context.packageName }
    }

    companion object {
        @JvmField
        val INSTANCE = SingletonHolder<GridPresetManager, Context>(ContextFactoryFunction)
    }
}
