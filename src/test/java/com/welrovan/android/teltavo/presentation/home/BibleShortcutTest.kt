package com.welrovan.android.teltavo.presentation.home

import app.homescreen.HomeScreenRestoreTest.Companion.placedIntents
import app.homescreen.HomeScreenRestoreTest.Companion.waitUntil
import android.os.Looper
import app.theme.config.NativeConfigManager
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.LauncherAppState
import com.lorrovia.app.platform.welvebex.model.DeviceTheme
import com.welrovan.android.shortcuts.ShortcutConfigModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The device config's Bible shortcut: the home screen's preparation asks the sidebar page for it and places it; it opens the page. */
@RunWith(RobolectricTestRunner::class)
class BibleShortcutTest {
    @After
    fun unbind() = shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)

    @Test
    fun theConfiguredBibleShortcutIsPlacedAndOpensThePage() {
        // Robolectric has no player service to bind: the page's player connection fails, as without one.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(SecurityException())
        // A first start loads the launcher's model cold (past the home screen preparation's checks).
        val first = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        waitUntil { LauncherAppState.getInstanceNoCreate().model.isModelLoaded }
        first.pause().stop().destroy()
        // The device config (set once a process by the app start) names the Bible shortcut.
        val themeField = NativeConfigManager::class.java.getDeclaredField("currentTheme").apply { isAccessible = true }
        val appTheme = themeField.get(null)
        themeField.set(null, DeviceTheme(null, emptyList(), listOf(ShortcutConfigModel("BIBLE_CUSTOM", "CUSTOM", "")), emptyList()))
        try {
            val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
            val launcher = controller.get()
            val bible = { placedIntents(launcher).firstOrNull { it.hasExtra("show_sidebar_direct") } }
            waitUntil { bible() != null }

            val intent = bible()!!
            assertEquals(LawnchairLauncher::class.java.name, intent.component!!.className)
            assertTrue(intent.getBooleanExtra("show_sidebar_direct", false))
            controller.pause().stop().destroy()
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        } finally {
            themeField.set(null, appTheme)
        }
    }
}
