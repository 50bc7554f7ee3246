package app.homescreen

import app.homescreen.HomeScreenRestoreTest.Companion.placedComponents
import app.homescreen.HomeScreenRestoreTest.Companion.waitUntil
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.theme.config.NativeConfigManager
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.iconpack.DependencyProvider
import com.android.launcher3.LauncherAppState
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.welrovan.android.shortcuts.ShortcutConfigModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A remote config refresh after the start (its stale-refresh event) places the refreshed config's shortcuts on the workspace. */
@RunWith(RobolectricTestRunner::class)
class ConfigStaleRefreshTest {

    @Test
    fun staleRefreshPlacesTheRefreshedConfigsShortcuts() {
        val app = RuntimeEnvironment.getApplication()
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        waitUntil { LauncherAppState.getInstanceNoCreate().model.isModelLoaded }
        // The start's own preparation is over (done, or given up while the model loaded cold).
        waitUntil {
            ShadowLog.getLogsForTag("##HomeScreenManager##").any {
                it.msg.startsWith("Max attempts") || it.msg == "HomeScreenManager : state LauncherStateLoading"
            }
        }
        val themeField = NativeConfigManager::class.java.getDeclaredField("currentTheme").apply { isAccessible = true }
        val appTheme = themeField.get(null)
        themeField.set(null, DeviceTheme(null, emptyList(), listOf(ShortcutConfigModel("POPULAR_GMAIL", "POPULAR", "com.example.mail")), emptyList()))
        try {
            // What the start's remote config fetch runs once its values are cached.
            DependencyProvider(1).invoke()
            waitUntil { mail.className in placedComponents(launcher) }
            assertTrue(placedComponents(launcher).contains(mail.className))
        } finally {
            themeField.set(null, appTheme)
            // A launcher left running would still hear later tests' refresh events.
            controller.pause().stop().destroy()
        }
    }
}
