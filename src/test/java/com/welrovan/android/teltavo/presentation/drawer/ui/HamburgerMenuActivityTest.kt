/*
 * Checks the drawer menu's rows by clicking them and reading the activities they start. Both tests
 * make the custom-tabs service unbindable before the activity is built. Both then cast the
 * activity binding's navigation bar to the menu binding. The first test covers the help row and
 * the back icon. The second covers the row labels and the privacy and terms pages.
 */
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

/** The Bible drawer menu: its labelled rows act through the menu binding's click handler. */
@RunWith(RobolectricTestRunner::class)
class HamburgerMenuActivityTest {

    @Test
    fun helpRowOpensTheHelpPageAndBackClosesTheMenu() {
        // No custom-tab browser here: the menu's tab binding is refused.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // The action is declared unbindable before this call, so the tab binding made during setup
        // is refused.
        val activity = Robolectric.buildActivity(HamburgerMenuActivity::class.java).setup().get()
        val menu = activity.binding.navigationBar as HamburgerMenuBinding

        menu.bodyText.performClick()
        // The expected action is built from the package name, so the check follows the application
        // id rather than a fixed string.
        assertEquals(activity.packageName + ".action_show_help_page", shadowOf(activity).nextStartedActivity.action)

        // The icon acts as back: after the click, the activity is finishing rather than starting
        // another screen.
        menu.icon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachRowIsLabelledAndPrivacyAndTermsOpenTheirPages() {
        // The app's remote-config defaults are loaded before the activity is built, because the
        // page addresses checked below come from them.
        abtest.TestRemoteConfig.appDefaultsIn()
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val activity = Robolectric.buildActivity(HamburgerMenuActivity::class.java).setup().get()
        val menu = activity.binding.navigationBar as HamburgerMenuBinding
        // The labels are read in a fixed field order that pairs each binding field with its
        // expected text. Swapping fields in the layout changes this list.
        val rows = listOf(menu.bodyText, menu.primaryText, menu.secondaryText, menu.headerText).map { it.text.toString() }
        assertEquals(listOf("Help", "Privacy policy", "Terms of service", "Do not sell my personal information"), rows)

        // The pages' addresses are the app's remote-config defaults (this machine).
        menu.primaryText.performClick()
        // Each nextStartedActivity call takes one intent off the queue, so each check sees the
        // intent from the click just before it.
        assertEquals("http://localhost:8080/privacy", shadowOf(activity).nextStartedActivity.dataString)
        menu.secondaryText.performClick()
        assertEquals("http://localhost:8080/terms", shadowOf(activity).nextStartedActivity.dataString)
    }
}
