/*
 * Tests the home-screen notch, which remote-config flags set through TestRemoteConfig control.
 * With the notch flag on, the notch is visible. A long press opens its menu, and the menu's hide
 * entry hides it, a choice a freshly built launcher keeps. A quick tap opens the sidebar, and no
 * menu appears afterwards. Flags are cleared after each test. The two tap tests make bindService
 * throw and restore it at the end.
 */
package com.android.launcher3.notch

import abtest.TestRemoteConfig
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotchManagerImplTest {

    /**
     * Clears the flags after each test so none carries into the next.
     */
    @After
    fun clear() = TestRemoteConfig.clear()

    /** Job 30: the flag shows the notch; "Hide" in its menu hides it, and the next start keeps it hidden over the flag. */
    @Test
    fun hideInTheMenuKeepsTheNotchHiddenOverTheFlag() {
        // The first flag shows the notch; the second enables its long-press menu.
        TestRemoteConfig.use(mapOf("enable_sidebar_notch" to true, "Homescreen_Notch_Menu_Enable" to true))
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val notch = launcher.findViewById<View>(R.id.ll_parent_notch)
        assertEquals(View.VISIBLE, notch.visibility)

        notch.performLongClick()
        // The menu is found among open floating views by its type. The cast throws if no menu
        // opened.
        val menu = AbstractFloatingView.getOpenView(launcher, NotchOverlayView.TYPE_NOTCH_MENU) as NotchOverlayView
        // Child index 1 is taken as the hide entry, so this depends on the menu's child order.
        menu.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, notch.visibility)

        // A second launcher built from scratch reads the saved choice. The notch stays GONE
        // although the flag still says to show it.
        val next = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        assertEquals(View.GONE, next.findViewById<View>(R.id.ll_parent_notch).visibility)
    }

    /** Job 30: a tap on the shown notch opens the sidebar. */
    @Test
    fun aTapOnTheNotchOpensTheSidebar() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric has no player service to bind: the sidebar page's player connection fails, as without one.
        shadowOf(app).setThrowInBindService(SecurityException())
        // Only the notch flag is set here, so the long-press menu is not enabled.
        TestRemoteConfig.use(mapOf("enable_sidebar_notch" to true))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        val notch = launcher.findViewById<View>(R.id.ll_parent_notch)
        val time = SystemClock.uptimeMillis()
        // DOWN and UP at (1,1), inside the view, 50 ms apart make a short tap rather than a long
        // press.
        notch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        notch.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        // The sidebar opens after the posted click work drains from the looper.
        assertTrue(launcher.sidebar.isOpen)
        // The launcher is destroyed and the looper drained before bindService stops throwing, so
        // the sidebar's connection teardown still sees the same binding behaviour.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        shadowOf(app).setThrowInBindService(null)
    }

    /** Job 30: a tap is no long press: the notch's menu does not open once the long-press time has passed. */
    @Test
    fun aTapOpensNoMenuAfterwards() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setThrowInBindService(SecurityException())
        // The menu flag is on here, so a missing menu below comes from the gesture and not from
        // the flag.
        TestRemoteConfig.use(mapOf("enable_sidebar_notch" to true, "Homescreen_Notch_Menu_Enable" to true))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        val notch = launcher.findViewById<View>(R.id.ll_parent_notch)
        val time = SystemClock.uptimeMillis()
        notch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        notch.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Advances the main looper by two seconds, well past the long-press delay, so a pending
        // long-press callback would have run by now.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(AbstractFloatingView.getOpenView(launcher, NotchOverlayView.TYPE_NOTCH_MENU))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        shadowOf(app).setThrowInBindService(null)
    }
}
