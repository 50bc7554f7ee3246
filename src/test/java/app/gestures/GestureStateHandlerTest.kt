/*
 * Checks that a gesture handler packed into an intent by GestureStateHandler.addToIntent runs when
 * the launcher receives that intent. An open-drawer handler delivered through newIntent must leave
 * the launcher's state manager in ALL_APPS.
 */
package app.gestures

import android.content.Intent
import android.os.Looper
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import com.android.launcher3.LauncherState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A gesture handed to the launcher inside its intent runs on the launcher. */
@RunWith(RobolectricTestRunner::class)
class GestureStateHandlerTest {
    @Test
    fun theGestureInTheLaunchersIntentRuns() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        try {
            // The null second argument is passed as it stands, so the handler is built with only
            // the application context.
            val intent = GestureStateHandler(OpenDrawerGestureHandler(app, null)).addToIntent(Intent(app, LawnchairLauncher::class.java))
            controller.newIntent(intent)
            assertEquals(LauncherState.ALL_APPS, controller.get().stateManager.state)
        } finally {
            // Done in finally, with the main looper idled afterwards, so a failed assertion still
            // leaves no live launcher or pending main-thread work for later tests.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
