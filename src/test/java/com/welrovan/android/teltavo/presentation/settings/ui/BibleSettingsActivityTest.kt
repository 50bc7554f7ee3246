/*
 * Stores the home-widget flag as true and opens the settings screen. It idles the looper until the
 * switch shows that flag, then taps the switch and polls the store until the flag reads false.
 */
package com.welrovan.android.teltavo.presentation.settings.ui

import android.os.Looper
import app.preferences.PreferenceStore
import app.ui.binding.SwitchRowBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Bible settings' home-widget switch: it shows the stored flag, and a tap stores the new state. */
@RunWith(RobolectricTestRunner::class)
class BibleSettingsActivityTest {
    @Test
    fun theSwitchShowsAndStoresTheHomeWidgetFlag() {
        // join waits for the write, so the screen reads true.
        runBlocking { PreferenceStore.setBoolean("isHomeScreenWidgetEnabled", true).join() }
        val activity = Robolectric.buildActivity(BibleSettingsActivity::class.java).setup().get()
        val switch = (activity.binding as SwitchRowBinding).toggleSwitch
        for (i in 0 until 50) {
            if (switch.isChecked) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(switch.isChecked)

        switch.performClick()
        // Starts true, and the read defaults to true, so a missing or unwritten key fails the
        // assertion.
        var stored = true
        for (i in 0 until 50) {
            stored = runBlocking { PreferenceStore.getBoolean("isHomeScreenWidgetEnabled", true) }
            if (!stored) break
            Thread.sleep(20)
        }
        assertFalse(stored)
    }
}
