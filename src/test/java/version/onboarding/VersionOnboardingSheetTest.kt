/*
 * Drives BibleVersionOnboardingActivity against a BibleTestServer that answers /bible/getVersions
 * with two versions. The test wires the server into the app's component, initialises the version
 * preferences, opens the activity and clicks the subtitle to open the sheet. It polls with waitFor
 * until the sheet's view holds a World English Bible row, clicks that row, and polls again until
 * the view model and the sheet have settled. The saved preferences, the view model's state and the
 * sheet's removal are then checked. After the test, every activity controller built is destroyed
 * before the server stops.
 */
package version.onboarding

import app.bible.data.BibleTestServer.Companion.waitFor
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bible.data.BibleTestServer
import app.bible.prefs.UserPreferenceSaver
import app.ui.binding.ContentDetailBinding
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The version picker's version sheet: a tap on the version shown lists the server's versions, and a
 * tap on one saves it as the chosen version, hands it to the picker and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class VersionOnboardingSheetTest {
    private val server = BibleTestServer(mapOf(
        "/bible/getVersions" to """[{"table": "t_kjv", "abbreviation": "KJV", "version": "King James Version", "language": "english"},
            {"table": "t_web", "abbreviation": "WEB", "version": "World English Bible", "language": "english"}]"""
    ))

    /** Closed at the end: a screen left open lays out its late answers in the next test's set-up. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun stop() {
        screens.forEach { it.destroy() }
        server.stop()
    }

    /**
     * Searches the view tree depth-first for TextViews whose text is exactly "World English
     * Bible". Any other leaf adds nothing, so an empty result means the row is not laid out yet.
     */
    private fun rows(view: View): List<View> = when {
        view is TextView && view.text.toString() == "World English Bible" -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aVersionChosenOnTheSheetIsSavedAndShown() {
        val app = RuntimeEnvironment.getApplication() as Application
        server.serveTheComponent(app)
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        val activity = Robolectric.buildActivity(BibleVersionOnboardingActivity::class.java).setup().also { screens += it }.get()

        activity.getBinding<ContentDetailBinding>().subtitleText.performClick()
        var sheet: VersionOnboardingBottomSheet? = null
        waitFor {
            sheet = activity.supportFragmentManager.findFragmentByTag(activity.readerSource) as VersionOnboardingBottomSheet?
            sheet?.view?.let { rows(it).isNotEmpty() } == true
        }
        val row = rows(sheet!!.requireView()).single().parent as View
        row.performClick()
        waitFor { activity.viewModel.versionUiStateLiveData.value?.abbreviation == "web" && (sheet!!.isRemoving || !sheet!!.isAdded) }

        // The server sends "WEB", yet both the saved preference and the view model state are
        // expected to read "web", so the abbreviation arrives lowercased.
        assertEquals("web", runBlocking { UserPreferenceSaver.loadPreferences() }?.versionsUIModel?.abbreviation)
        assertEquals("web", activity.viewModel.versionUiStateLiveData.value?.abbreviation)
        assertTrue(sheet!!.isRemoving || !sheet!!.isAdded)
    }
}
