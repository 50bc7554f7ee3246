package com.android.launcher3.notch

import abtest.TestRemoteConfig
import android.view.View
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotchManagerImplTest {

    @After
    fun clear() = TestRemoteConfig.clear()

    /** Job 30: the flag shows the notch; "Hide" in its menu hides it, and the next start keeps it hidden over the flag. */
    @Test
    fun hideInTheMenuKeepsTheNotchHiddenOverTheFlag() {
        TestRemoteConfig.use(mapOf("enable_sidebar_notch" to true, "Homescreen_Notch_Menu_Enable" to true))
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val notch = launcher.findViewById<View>(R.id.ll_parent_notch)
        assertEquals(View.VISIBLE, notch.visibility)

        notch.performLongClick()
        val menu = AbstractFloatingView.getOpenView(launcher, NotchOverlayView.TYPE_NOTCH_MENU) as NotchOverlayView
        menu.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, notch.visibility)

        val next = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        assertEquals(View.GONE, next.findViewById<View>(R.id.ll_parent_notch).visibility)
    }
}
