package listen

import abtest.TestRemoteConfig
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bible.data.BibleTestServer
import app.bible.data.BibleTestServer.Companion.waitFor
import app.bible.prefs.UserPreferenceSaver
import app.di.ComponentProvider
import app.factory.ConfigProvider
import app.listen2.ListenFragment
import app.survey.sync.BibleRemoteDataSource
import com.welrovan.android.teltavo.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Listen tab tells the listener, in the app's toast, when the chapter's narration can't be had. */
@RunWith(RobolectricTestRunner::class)
class ListenStateObserverTest {
    // The server has verses but no narration (bible/getAudioNarration answers 404).
    private val server = BibleTestServer(mapOf(
        "/bible/getChapter" to """[{"id": 1, "b": 1, "c": 1, "v": 1, "t": "In the beginning God created the heaven and the earth."}]"""
    ))

    @After
    fun stop() {
        TestRemoteConfig.clear()
        server.stop()
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)
    }

    @Test
    fun aChapterWithoutNarrationShowsTheNotAvailableToast() {
        val app = RuntimeEnvironment.getApplication() as Application
        // KJV is a version with narration.
        TestRemoteConfig.use(mapOf("audio_support_version_config" to """["KJV"]"""))
        // Robolectric has no player service to bind: the player's connection fails, as without one.
        shadowOf(app).setThrowInBindService(SecurityException())
        val remote = BibleRemoteDataSource(app, server.api)
        val player = ConfigProvider(app).providePlayerController(remote)
        val component = ComponentProvider.getComponent(app)!!.repositoryComponent
        component.notesProvider = Eb.b_2 { remote }
        component.highlightProvider = Eb.b_2 { player }
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // As app.home2.HomePagerAdapter creates the Listen page; its session start asks for the narration.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ListenFragment()).commitNow()

        waitFor { ShadowToast.shownToastCount() > 0 }
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(app2.lawnchair2.R.id.toast_text).text
        assertEquals(app.getString(R.string.audio_not_available), text.toString())
        // Closing the page ends its collectors of the Bible page's events.
        host.destroy()
        // The ended collectors leave the flows only once the main looper runs their cancellation.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }
}
