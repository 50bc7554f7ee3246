package ch.android.launcher.iconpack

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.LauncherPrefs
import java.util.Calendar

/**
 * The icon pack loader: one shared instance, built from the application context
 * (LauncherUtils.getIconPackManager), and the theme actions by which icon packs make
 * themselves known to launchers (LauncherUtils.hasLauncherActivity). The packs loaded cached are
 * kept in packCache; MultiActionReceiver kind 0 refreshes them when the day of month changes.
 */
class PackLoader(val context: Context) {

    /** The day of month the kept packs were last refreshed for. */
    @JvmField
    var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    @JvmField
    val packCache = PackCache()

    init {
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        ContextCompat.registerReceiver(context, MultiActionReceiver(this, 0), filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * The installed icon pack packageName, or null when no such app is installed. A cached pack is kept
     * and handed out again; the picker asks for a named pack, neither cached nor defaulted.
     */
    fun loadPack(packageName: String, cached: Boolean, orDefault: Boolean): IconPackState? {
        if (cached) packCache.loadedPacks[packageName]?.let { return it.pack }
        val pack = try {
            context.packageManager.getApplicationInfo(packageName, 0)
            IconPackState(context, packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        if (cached) packCache.loadedPacks[packageName] = LoadedPack(pack)
        return pack
    }

    class PackCache {
        @JvmField
        val loadedPacks = HashMap<String, LoadedPack>()
    }

    /** The icon packs in use: the chosen one is stored under pref_iconPacks ("" = the system's icons). */
    val packResources = PackResources()

    inner class PackResources {
        fun current() = CurrentPack(LauncherPrefs.getInstance(context).sharedPrefs.getString(ICON_PACKS_KEY, "") ?: "")
    }

    inner class CurrentPack(val packageName: String) {
        /** The pack app's icon; the launcher's own for the system's icons or a pack that is gone. */
        fun info(): PackInfo = PackInfo(
            try {
                if (packageName.isEmpty()) context.applicationInfo.loadIcon(context.packageManager)
                else context.packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                context.applicationInfo.loadIcon(context.packageManager)
            }
        )
    }

    class PackInfo(private val icon: Drawable) {
        fun icon() = icon
    }

    /** The packs load as they are asked for, so a load callback runs at once, on the current pack. */
    fun addLoadCallback(callback: () -> Any?) {
        callback()
    }

    companion object {
        const val ICON_PACKS_KEY = "pref_iconPacks"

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
