/*
 * Checks the home-screen preparation the launcher runs at start, driven by the device config in
 * NativeConfigManager's private static currentTheme. Each test first registers a launchable fake
 * app and starts and tears down one launcher so the model is already loaded. It then swaps
 * currentTheme by reflection, starts a second launcher and polls its workspace until the expected
 * items appear, restoring the theme in finally. The companion helpers walk the workspace pages for
 * placed items, intents and component class names, and supply the polling loop that
 * ConfigStaleRefreshTest also imports.
 */
package app.homescreen

import abtest.TestRemoteConfig
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.preferences.PreferenceStore
import app.theme.config.NativeConfigManager
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.welrovan.android.shortcuts.ShortcutConfigModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's preparation at the launcher's start: the device config's shortcuts are placed on the workspace. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenRestoreTest {

    @Test
    fun configuredShortcutsArePlacedOnTheWorkspaceAtTheStart() {
        val app = RuntimeEnvironment.getApplication()
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        // A MAIN/LAUNCHER filter on the fake activity makes the shadow package manager list it as
        // a launchable app of com.example.maps, the package the config entry names.
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // A first start loads the launcher's model cold (seconds here, past the preparation's 5 checks a second apart).
        val first = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        // Waiting for the cold load here means the second launcher below starts over an already
        // loaded model.
        waitUntil { LauncherAppState.getInstanceNoCreate().model.isModelLoaded }
        first.pause().stop().destroy()
        // The device config (set once a process by the app start) names the wallpaper shortcut and a popular app.
        val themeField = NativeConfigManager::class.java.getDeclaredField("currentTheme").apply { isAccessible = true }
        val appTheme = themeField.get(null)
        themeField.set(null, DeviceTheme(null, emptyList(), listOf(
            ShortcutConfigModel("PLATFORM_WALLPAPER", "PLATFORM", ""),
            ShortcutConfigModel("POPULAR_GMAPS", "POPULAR", "com.example.maps")), emptyList()))
        // The try starts right after the swap, so the finally always puts back the theme the app
        // start set.
        try {
            val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
            // The wallpaper entry must place WallpapersActivity and the popular entry the maps
            // activity.
            val expected = setOf(WallpapersActivity::class.java.name, maps.className)
            waitUntil { placedComponents(launcher).containsAll(expected) }
            // Compares whole sets, so any extra placed component fails, not just a missing one.
            assertEquals(expected, placedComponents(launcher))
        } finally {
            themeField.set(null, appTheme)
        }
    }

    @Test
    fun aConfiguredFolderIsPlacedBesideTheWidgets() {
        val app = RuntimeEnvironment.getApplication()
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val first = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        waitUntil { LauncherAppState.getInstanceNoCreate().model.isModelLoaded }
        first.pause().stop().destroy()
        // The config's Google folder holds the popular app; the home screen also gets the default weather widget.
        TestRemoteConfig.use(mapOf("platform_add_default_widget" to true))
        val themeField = NativeConfigManager::class.java.getDeclaredField("currentTheme").apply { isAccessible = true }
        val appTheme = themeField.get(null)
        themeField.set(null, DeviceTheme(null, emptyList(), listOf(
            ShortcutConfigModel("POPULAR_GOOGLE_FOLDER_MAPS", "POPULAR_GOOGLE_FOLDER", "com.example.maps")), emptyList()))
        val second = Robolectric.buildActivity(LawnchairLauncher::class.java)
        try {
            val launcher = second.setup().get()
            // A lambda, so each poll reads the workspace afresh.
            val folders = { placedItems(launcher).filterIsInstance<FolderInfo>().map { it.title.toString() } }
            waitUntil { "Google" in folders() }
            // Exactly one folder may be placed, and its title must be Google.
            assertEquals(listOf("Google"), folders())
        } finally {
            // The launcher is closed before the theme and remote config are put back and the
            // widget switch is written off.
            second.pause().stop().destroy()
            themeField.set(null, appTheme)
            TestRemoteConfig.clear()
            // The widget's install stored its switch on; the store outlives the test.
            runBlocking { PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", false).join() }
        }
    }

    companion object {
        /** The items placed on the launcher's workspace pages. */
        fun placedItems(launcher: Launcher): List<ItemInfo> {
            val workspace = launcher.workspace
            val order = workspace.screenOrder
            return (0 until order.size()).flatMap { i ->
                val page = workspace.getScreenWithId(order.get(i))
                (0 until page.childCount).mapNotNull { page.getChildAt(it).tag as? ItemInfo }
            }
        }

        /** The intents of the items placed on the launcher's workspace pages. */
        fun placedIntents(launcher: Launcher): List<Intent> = placedItems(launcher).mapNotNull { it.intent }

        /**
         * Items whose intent has no component add a null entry. toSet merges duplicates, so two
         * shortcuts to one activity count once.
         */
        fun placedComponents(launcher: Launcher): Set<String?> = placedIntents(launcher).map { it.component?.className }.toSet()

        /**
         * Checks up to 500 times, idling the main looper and then sleeping 20 ms between checks:
         * about 10 seconds of sleep in all. On timeout it returns quietly, so the assertion that
         * follows reports the failure.
         */
        fun waitUntil(condition: () -> Boolean) {
            for (i in 0 until 500) {
                if (condition()) return
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
