package com.android.launcher3.freeze

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import ch.android.launcher.LawnchairLauncher
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Auto-heal: a home-screen page change that is not drawn within 300 ms recreates the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenDrawDelayDetectorTest {

    private fun await(task: Task<*>) {
        for (i in 0 until 200) {
            if (task.isComplete) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        throw AssertionError("task did not complete")
    }

    @Test
    fun pageChangeWithoutDrawStartsTheRecreate() {
        // The application's start sets its own defaults in the background and may replace these: set
        // them until they hold, then drop what the app's cache read before.
        val config = FirebaseRemoteConfig.getInstance()
        for (i in 0 until 20) {
            await(config.setDefaultsAsync(mapOf<String, Any>("auto_heal_feature_toggle" to true)))
            Thread.sleep(20)
            if (config.getBoolean("auto_heal_feature_toggle")) break
        }
        abtest.RemoteConfigs.getCache().cache = null
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val main = shadowOf(Looper.getMainLooper())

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
}
