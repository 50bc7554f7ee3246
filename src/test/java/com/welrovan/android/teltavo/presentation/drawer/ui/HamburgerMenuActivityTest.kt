package com.welrovan.android.teltavo.presentation.drawer.ui

import app.ui.binding.HamburgerMenuBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Bible drawer menu: its rows act through the menu binding's click handler. */
@RunWith(RobolectricTestRunner::class)
class HamburgerMenuActivityTest {

    @Test
    fun helpRowOpensTheHelpPageAndBackClosesTheMenu() {
        // No custom-tab browser here: the menu's tab binding is refused.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val activity = Robolectric.buildActivity(HamburgerMenuActivity::class.java).setup().get()
        val menu = activity.binding.navigationBar as HamburgerMenuBinding

        menu.bodyText.performClick()
        assertEquals(activity.packageName + ".action_show_help_page", shadowOf(activity).nextStartedActivity.action)

        menu.icon.performClick()
        assertTrue(activity.isFinishing)
    }
}
