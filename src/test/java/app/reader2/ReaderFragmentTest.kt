package app.reader2

import app.bible.data.BibleTestServer.Companion.waitFor
import abtest.TestRemoteConfig
import android.app.Application
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.settings.FontSettingsFragment
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity
import app.bible.data.BibleTestServer
import app.bible.prefs.UserPreferenceSaver
import app.di.ComponentProvider
import app.result.SuccessResult
import app.flow.NavigationDispatcher
import app.flow.TextSizeEvent
import app.player.MediaControllerCallback
import app.ui.style.TextSize
import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import playback.AudioAvailability
import java.time.Duration

/** The Read tab as the Bible pager makes it. */
@RunWith(RobolectricTestRunner::class)
class ReaderFragmentTest {
    private val server = BibleTestServer(mapOf(
        "/bible/getChapter" to """[{"id": 1, "b": 1, "c": 1, "v": 1, "t": "In the beginning God created the heaven and the earth."},
            {"id": 2, "b": 1, "c": 1, "v": 2, "t": "And the earth was without form, and void."}]""",
        "/bible/getChapterCount" to """{"chapterCount": 50}"""
    ))

    private var screen: ActivityController<FragmentActivity>? = null

    @After
    fun stop() {
        // Destroyed, so its collector of the shared navigation effects goes (it would hold up later emits).
        screen?.pause()?.stop()?.destroy()
        // The ended collectors leave the flows only once the main looper runs their cancellation.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        server.stop()
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)
        TestRemoteConfig.clear()
    }

    private fun openReader(): ReaderFragment {
        val app = RuntimeEnvironment.getApplication() as Application
        // Book names and chapter counts come through the Bible repository.
        server.serveTheComponent(app)
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        // Robolectric has no player service to bind: the tab's player connection fails, as without one.
        shadowOf(app).setThrowInBindService(SecurityException())
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = screen!!.get()
        // As app.home2.HomePagerAdapter creates the Read page.
        val fragment = ReaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun showsTheChapter() {
        val fragment = openReader()
        val rows = { fragment.binding?.listView }
        waitFor { (rows()?.adapter?.itemCount ?: 0) == 3 && rows()!!.findViewHolderForAdapterPosition(1) != null }

        val list = rows()!!
        // Two verses and the footer row.
        assertEquals(3, list.adapter!!.itemCount)
        val texts = (0..1).map {
            ((list.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(0) as TextView).text.toString()
        }
        assertEquals(listOf("1. In the beginning God created the heaven and the earth.", "2. And the earth was without form, and void."), texts)
    }

    @Test
    fun aLongPressedVerseOpensTheVerseSheet() {
        val fragment = openReader()
        val rows = { fragment.binding?.listView }
        waitFor { rows()?.findViewHolderForAdapterPosition(1) != null }
        // The verse text of the second row (VerseItemBinding's long-press listener).
        val text = (rows()!!.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0)
        assertTrue(text.performLongClick())
        val sheet = { fragment.childFragmentManager.findFragmentByTag("bottom_sheet") as ColorSelectionSheet? }
        waitFor { sheet() != null }
        assertEquals("2", sheet()!!.currentVerse()!!.verseNumber)
    }

    @Test
    fun textSizeChoiceResizesTheVerses() {
        val fragment = openReader()
        val verses = { fragment.readerViewModel.verseViews.values }
        waitFor { verses().size == 2 }
        // As the text settings' size row sends it (TextSizeItemBinding).
        val size = TextSize.SP_24
        NavigationDispatcher.emitEvent(TextSizeEvent(TextSizeUIModel(size.id, size.title, size.textSize)))
        waitFor { verses().all { it.textSize.get() == size.textSize } }
        assertEquals(listOf(size.textSize, size.textSize), verses().map { it.textSize.get() })
    }

    @Test
    fun versionTitleOpensTheVersionPicker() {
        val fragment = openReader()
        waitFor { fragment.binding != null }
        fragment.binding!!.titleView.performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(BibleVersionOnboardingActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun fontButtonOpensTheTextSettings() {
        val fragment = openReader()
        waitFor { fragment.binding != null }
        fragment.binding!!.actionImage.performClick()
        fragment.childFragmentManager.executePendingTransactions()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("reader_text_settings") is FontSettingsFragment)
    }

    @Test
    fun nextAndPreviousChapterStepWithinTheBook() {
        val fragment = openReader()
        val reader = { fragment.readerViewModel.currentReader }
        // Genesis 1 is open once its verses and the book's chapter count are in.
        waitFor { reader()?.chapterCount == 50 && fragment.readerViewModel.verseViews.size == 2 }
        fragment.binding!!.cardView.performClick()
        waitFor { reader()?.chapterId == 2 }
        assertEquals(listOf(1, 2), reader()!!.let { listOf(it.bookId, it.chapterId) })
        fragment.binding!!.footerCard.performClick()
        waitFor { reader()?.chapterId == 1 }
        assertEquals(listOf(1, 1), reader()!!.let { listOf(it.bookId, it.chapterId) })
    }

    @Test
    fun aNarratedChapterShowsItsPlayButtonWhenResetAndWhenPaused() {
        // KJV is a version with narration: the tab shows its play button.
        TestRemoteConfig.use(mapOf("audio_support_version_config" to """["KJV"]"""))
        val fragment = openReader()
        val viewModel = fragment.readerViewModel
        // The chapter's player is reset when it opens.
        waitFor { viewModel.playState.value == AudioAvailability.AVAILABLE && viewModel.errorLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding!!.cardContainer.visibility)
        // The player's session reports the chapter paused, through the controller's session callback.
        val paused = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 0L, 1f).build()
        MediaControllerCallback(viewModel.audioPlayerManager).onPlaybackStateChanged(paused)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding!!.cardContainer.visibility)
    }

    @Test
    fun theNextChapterIsDownloadedAheadIntoTheLocalBible() {
        openReader()
        // Genesis 1 of 50 is open: the chapters around it (ChapterSyncUseCase) are saved for reading without the server.
        val repository = ComponentProvider.findComponent(RuntimeEnvironment.getApplication())!!.createRepository()
        val saved = { runBlocking { (repository.getDrasatraByKey("kjv:1:2") as SuccessResult).successVal.map { it.text } } }
        waitFor { saved().isNotEmpty() }
        assertEquals(listOf("In the beginning God created the heaven and the earth.", "And the earth was without form, and void."), saved())
    }
}
