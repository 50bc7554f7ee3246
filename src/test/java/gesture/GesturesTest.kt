/*
 * Starts LawnchairLauncher and sends a double tap to its workspace, checking that the state stays
 * NORMAL. It then stores the string form of an OpenDrawerGestureHandler under
 * pref_gesture_double_tap, taps again, and expects ALL_APPS. The handler's toString() is the value
 * the test puts in the preference to choose it.
 */
package gesture

import android.os.SystemClock
import android.view.MotionEvent
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import com.android.launcher3.LauncherState
import com.android.launcher3.Utilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home gestures: a double tap on the empty home screen runs the handler that its preference names. */
@RunWith(RobolectricTestRunner::class)
class GesturesTest {

    private fun doubleTap(launcher: LawnchairLauncher) {
        val t = SystemClock.uptimeMillis()
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP. The taps fall at 0/50 ms and 150/200 ms
        // after t, so the second down comes 100 ms after the first up.
        for ((offset, action) in listOf(0L to 0, 50L to 1, 150L to 0, 200L to 1)) {
            // Every event shares down time t and lands at (10, 10) with no meta state.
            val event = MotionEvent.obtain(t, t + offset, action, 10f, 10f, 0)
            launcher.workspace.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun doubleTapRunsTheChosenHandler() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        doubleTap(launcher)
        // With no handler chosen the double tap does nothing.
        assertEquals(LauncherState.NORMAL, launcher.stateManager.state)

        Utilities.getLawnchairPrefs(launcher).sharedPrefs.edit()
            .putString("pref_gesture_double_tap", OpenDrawerGestureHandler(launcher, null).toString()).commit()
        doubleTap(launcher)
        assertEquals(LauncherState.ALL_APPS, launcher.stateManager.state)
    }
}
