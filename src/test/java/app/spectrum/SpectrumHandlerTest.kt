/*
 * Runs one type-tag refresh under Robolectric with a stub API that records the request URL and
 * answers with a fixed TypeTagInfo. The handler is built here with PrefsHolder's preferences and a
 * SpectrumRemoteDataSource over them. It also borrows the coroutine scope of the handler the app
 * already made. Remote config values are set before the call, and the saved keys are polled for
 * because they arrive after callAndSaveSpectrum returns.
 */
package app.spectrum

import android.content.Context
import abtest.TestRemoteConfig
import animation.PrefsHolder
import ch.android.launcher.model.TypeTagInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** The type-tag (spectrum) refresh: the app start builds its handler; a reply's search URL and tags land in the preferences. */
@RunWith(RobolectricTestRunner::class)
class SpectrumHandlerTest {

    @After
    fun clearCache() = TestRemoteConfig.clear()

    @Test
    fun savesTheTypeTagReply() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        // Only the coroutineScope of this handler is used; if the app made none, the test fails
        // here before any request is made.
        val appHandler = SpectrumLauncher.spectrumHandler
        assertNotNull(appHandler)
        // The handler reads the values cached after the test's defaults, as after each activation.
        TestRemoteConfig.use(mapOf("type_tag_base_domain" to "http://typetag.local", "type_tag_end_path" to "tag"))
        // Filled in by the stub, so the URL the handler built can be checked without a network.
        var requested = ""
        val api = object : SpectrumApiService {
            override suspend fun getTypeTag(url: String): Response<TypeTagInfo> {
                requested = url
                return Response.success(TypeTagInfo("http://search.local/s?hspart=p1&hsimp=i1&p=", "yahoo", "tag-7", null, null, "exp6", null))
            }
        }
        val prefs = PrefsHolder.get(context).prefs
        SpectrumHandler(prefs, api, SpectrumRemoteDataSource(prefs), appHandler!!.coroutineScope)
            .callAndSaveSpectrum(SpectrumTrigger("test"))

        assertTrue(requested, requested.startsWith("http://typetag.local/tag?"))
        // The preference writes finish on the borrowed scope after the call returns. This polls up
        // to 300 times at 10 ms each, about three seconds, and stops once ABExp6 is present; the
        // other keys are then read as they stand.
        for (i in 0 until 300) {
            if (prefs.getString("ABExp6", null) != null) break
            Thread.sleep(10)
        }
        assertEquals("tag-7", prefs.getString("partner_type_tag", null))
        assertEquals("http://search.local/s?hspart=p1&hsimp=i1&p=", prefs.getString("yahoo_search_base_url_pref", null))
        // p1 appears only inside the reply's search URL as its hspart parameter, so the handler
        // must take this value out of that URL.
        assertEquals("p1", prefs.getString("hspart_pref", null))
        assertEquals("exp6", prefs.getString("ABExp6", null))
    }
}
