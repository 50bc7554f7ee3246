package gestures

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.LauncherState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A long press on the home screen's blank area runs the long-press gesture's handler (by default the overview). */
@RunWith(RobolectricTestRunner::class)
class GestureControllerTest {

    @Test
    fun aLongPressOnTheHomeScreenRunsTheLongPressGesture() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        try {
            val now = SystemClock.uptimeMillis()
            launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 600f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
            assertEquals(LauncherState.OVERVIEW, launcher.stateManager.state)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
