package com.welrovan.android.teltavo.presentation.version.ui

import android.content.Intent
import android.os.Looper
import app.bible.prefs.UserPreferenceSaver
import app.flow.NavigationDispatcher
import app.flow.ShareEvent
import app.search3.NetworkMonitor2
import app.ui.model.VersionsUIModel
import app.ui.style.ReadingMode
import com.welrovan.android.teltavo.presentation.selector.ui.BookSelectionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import reader.mode.ListenReadingMode

/**
 * The version picker as the Listen tab opens it: a version chosen on the sheet (ShareEvent) is
 * applied only online; offline a toast says so and the screen stays. Online the chapter is loaded
 * again in that version; with no verses there (the Bible server answers nothing here) the book
 * selector opens for the Listen tab and the picker closes.
 */
@RunWith(RobolectricTestRunner::class)
class BibleVersionOnboardingActivityTest {
    @After
    fun online() = NetworkMonitor2.started.set(false)

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aChosenVersionReloadsTheChapterOnlyOnline() {
        // The Bible page's start stores the version and reading preferences (PreferenceResetTask).
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), BibleVersionOnboardingActivity::class.java)
            .putExtra("versions_config", ListenReadingMode)
        val controller = Robolectric.buildActivity(BibleVersionOnboardingActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { activity.viewModel.versionUiLiveData.value != null }

        NetworkMonitor2.started.set(false)
        NavigationDispatcher.emitEvent(ShareEvent(VersionsUIModel("Other Version", "OTH", false, false, 0, "en")))
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals("OTH", activity.viewModel.versionUiStateLiveData.value?.abbreviation)
        assertFalse(activity.isFinishing)

        NetworkMonitor2.started.set(true)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BookSelectionActivity::class.java.name, next.component?.className)
        assertEquals(ReadingMode.Listen, next.getSerializableExtra("SELECTOR_TYPE"))
    }
}
