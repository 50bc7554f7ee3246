package ch.android.launcher.iconpack

import android.content.Context
import android.content.pm.PackageManager
import app.ui.ThemeUtils

/**
 * The icon pack loader: one shared instance, built from the application context
 * (LauncherUtils.getIconPackManager), and the theme actions by which icon packs make
 * themselves known to launchers (LauncherUtils.hasLauncherActivity).
 */
class PackLoader(val context: Context) {

    /** The installed icon pack packageName, or null when no such app is installed; the picker asks for a named pack, neither cached nor defaulted. */
    fun loadPack(packageName: String, cached: Boolean, orDefault: Boolean): IconPackState? = try {
        context.packageManager.getApplicationInfo(packageName, 0)
        IconPackState(context, packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** The icon packs the user chose (`pref_iconPacks`, stored as the pack's package name). */
    val packResources = PackResources()

    inner class PackResources {
        /** The chosen pack while it is installed, else the system icons (a pack with an empty package name). */
        fun current(): IconPackState {
            val chosen = ThemeUtils.getLawnchairPrefs(context).sharedPrefs.getString("pref_iconPacks", null)
            return chosen?.let { loadPack(it, true, false) } ?: IconPackState(context, "")
        }
    }

    /** The packs load as they are asked for, so a load callback runs at once, on the current pack. */
    fun addLoadCallback(callback: () -> Any?) {
        callback()
    }

    companion object {
        @JvmField
        var instance: PackLoader? = null

        @JvmField
        val INSTANCE: Companion = this

        /** The theme actions that icon packs declare for the launchers they support. */
        @JvmField
        val launcherActions = arrayOf(
            "com.novalauncher.THEME",
            "org.adw.launcher.THEMES",
            "org.adw.launcher.icons.ACTION_PICK_ICON",
            "com.anddoes.launcher.THEME",
            "com.teslacoilsw.launcher.THEME",
            "com.fede.launcher.THEME_ICONPACK",
            "com.gau.go.launcherex.theme",
            "com.dlto.atom.launcher.THEME"
        )

        @JvmStatic
        fun getInstance(context: Context): PackLoader =
            instance ?: PackLoader(context.applicationContext).also { instance = it }
    }
}
