/*
 * Each test runs inside onLauncher, which builds and sets up a LawnchairLauncher and passes the
 * controller and the activity to the block. The long-press test relies on the default handler. The
 * home-press and swipe-up tests first write a handler's toString() into their gesture preference.
 * Each test then sends its input and reads launcher.stateManager.state.
 */
package gestures

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import ch.android.launcher.gestures.handlers.OpenOverviewGestureHandler
import com.android.launcher3.LauncherState
import com.android.launcher3.Utilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The home screen's gestures run their handlers: the long press (by default the overview), the home press and the swipe up (their chosen ones). */
@RunWith(RobolectricTestRunner::class)
class GestureControllerTest {

    /** Runs [block] on a started launcher, and closes it after. */
    private fun onLauncher(block: (ActivityController<LawnchairLauncher>, LawnchairLauncher) -> Unit) {
        // A fresh launcher for each test, so gesture preferences and state from one test are read
        // anew by the next.
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        try {
            block(controller, controller.get())
        } finally {
            // Teardown runs in finally, so a failed assertion still closes the launcher. Idling
            // the looper afterwards runs its posted work before the next test.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aLongPressOnTheHomeScreenRunsTheLongPressGesture() = onLauncher { _, launcher ->
        val now = SystemClock.uptimeMillis()
        // A DOWN with no UP. Advancing the looper 100 ms past the long-press timeout lets the
        // pending long-press callback fire.
        launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 600f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        assertEquals(LauncherState.OVERVIEW, launcher.stateManager.state)
    }

    @Test
    fun aHomePressOnTheHomeScreenRunsThePressHomeGesture() = onLauncher { controller, launcher ->
        Utilities.getLawnchairPrefs(launcher).sharedPrefs.edit()
            .putString("pref_gesture_press_home", OpenDrawerGestureHandler(launcher, null).toString()).commit()
        // Window focus comes first, then a MAIN intent with the HOME category, as the system sends
        // when home is pressed while the launcher is in front.
        controller.windowFocusChanged(true)
        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
        assertEquals(LauncherState.ALL_APPS, launcher.stateManager.state)
    }

    @Test
    fun aSwipeUpOnTheHomeScreenRunsTheChosenSwipeUpGesture() = onLauncher { _, launcher ->
        Utilities.getLawnchairPrefs(launcher).sharedPrefs.edit()
            .putString("pref_gesture_swipe_up", OpenOverviewGestureHandler(launcher, null).toString()).commit()
        val now = SystemClock.uptimeMillis()
        // The swipe starts at y 1200 and ends at y 700, which is 500 px up, within 60 ms and with
        // 5 px of sideways drift.
        launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 1200f, 0))
        launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 305f, 700f, 0))
        launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 305f, 700f, 0))
        assertEquals(LauncherState.OVERVIEW, launcher.stateManager.state)
    }
}
