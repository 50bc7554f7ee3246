/*
 * Serves a fixed type-tag answer from a local test server, points the remote config at it, and
 * runs the worker through WorkManager. It then waits until the work has succeeded and the answer
 * is stored. The server and remote config are reset after each test.
 */
package ch.android.launcher.worker

import abtest.TestRemoteConfig
import android.os.Looper
import animation.PrefsHolder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.bible.data.BibleTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The type-tag worker, run by WorkManager, asks the type-tag server and stores its answer. */
@RunWith(RobolectricTestRunner::class)
class YahooTypeTagWorkerTest {
    private val server = BibleTestServer(mapOf("/typetag" to
        """{"search":"http://search.local/s?hspart=p9&hsimp=i9&p=","provider":"yahoo","ray":"tag-9","ABExp6":"exp9"}"""))

    @After
    fun stop() {
        server.stop()
        TestRemoteConfig.clear()
    }

    @Test
    fun theWorkerStoresTheTypeTagServersAnswer() {
        val app = RuntimeEnvironment.getApplication()
        TestRemoteConfig.use(mapOf("type_tag_base_domain" to server.url, "type_tag_end_path" to "typetag"))
        val request = OneTimeWorkRequest.from(YahooTypeTagWorker::class.java)
        val workManager = WorkManager.getInstance(app)
        // result.get waits only for the enqueue, not for the work, which is why a wait follows.
        workManager.enqueue(request).result.get()

        val prefs = PrefsHolder.get(app).prefs
        BibleTestServer.waitFor {
            workManager.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED && prefs.getString("ABExp6", null) == "exp9"
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()?.state)
        // The answer's "ray" is stored as partner_type_tag and its "search" as
        // yahoo_search_base_url_pref, while ABExp6 keeps its own key.
        assertEquals("tag-9", prefs.getString("partner_type_tag", null))
        assertEquals("http://search.local/s?hspart=p9&hsimp=i9&p=", prefs.getString("yahoo_search_base_url_pref", null))
    }
}
