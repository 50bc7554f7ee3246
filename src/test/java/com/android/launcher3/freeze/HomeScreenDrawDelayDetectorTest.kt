package com.android.launcher3.freeze

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import animation.PrefsHolder
import ch.android.launcher.LawnchairLauncher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Auto-heal: a home-screen page change that is not drawn within 300 ms recreates the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenDrawDelayDetectorTest {
    private val controller = Robolectric.buildActivity(LawnchairLauncher::class.java)

    // The toggle and the launcher (its sidebar page collects the app's navigation flows) end with the test.
    @After
    fun tearDown() {
        abtest.TestRemoteConfig.clear()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageChangeWithoutDrawStartsTheRecreate() {
        // On-boarding done, as after the welcome screen (a first start opens it).
        PrefsHolder.get(RuntimeEnvironment.getApplication()).prefs.putBoolean("is_on_boarding_complete", true)
        val launcher = controller.setup().get()
        val main = shadowOf(Looper.getMainLooper())
        // The toggle as a fetched config holds it: in the app's cache, which reads win over Firebase's.
        abtest.RemoteConfigs.getCache().cache = hashMapOf("auto_heal_feature_toggle" to object : FirebaseRemoteConfigValue {
            override fun asLong() = 1L
            override fun asDouble() = 1.0
            override fun asString() = "true"
            override fun asByteArray() = "true".toByteArray()
            override fun asBoolean() = true
            override fun getSource() = FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
        })

        launcher.workspace.insertNewWorkspaceScreen(1)
        launcher.workspace.snapToPage(1)
        // The host draws the page that came into view.
        launcher.workspace.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        main.idleFor(Duration.ofMillis(500))
        assertNull(shadowOf(launcher).nextStartedActivity)

        // The page changes back, and no draw follows.
        HomeScreenDrawDelayDetector.onHomeScreenchange(launcher, 0)
        main.idleFor(Duration.ofMillis(500))
        assertEquals(AppRecreateActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    /** Job 29: the sidebar opened and not drawn within 300 ms recreates the launcher too. */
    @Test
    fun sidebarOpenWithoutDrawStartsTheRecreate() {
        val app = RuntimeEnvironment.getApplication()
        PrefsHolder.get(app).prefs.putBoolean("is_on_boarding_complete", true)
        // Robolectric has no player service to bind: the sidebar page's player connection fails, as without one.
        shadowOf(app).setThrowInBindService(SecurityException())
        val launcher = controller.setup().get()
        val main = shadowOf(Looper.getMainLooper())
        abtest.TestRemoteConfig.use(mapOf("auto_heal_feature_toggle" to true))
        main.idleFor(Duration.ofMillis(500))
        assertNull(generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component?.className == AppRecreateActivity::class.java.name })

        launcher.sidebar.showSidebar()
        main.idleFor(Duration.ofMillis(500))
        assertEquals(AppRecreateActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
        shadowOf(app).setThrowInBindService(null)
    }
}
