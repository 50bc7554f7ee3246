package app.search2

import abtest.TestRemoteConfig
import android.app.Activity
import android.net.Uri
import android.util.Base64
import animation.PrefsHolder
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import com.android.launcher3.Utilities
import com.welrovan.android.webview.WebViewActivity
import history.RecentSearchStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A monetised web search builds the type-tag URL with its param2 and, with no browser on the device, opens it in the in-app web view; the query goes to the history. */
@RunWith(RobolectricTestRunner::class)
class SearchUtilsTest {

    @After
    fun clearCache() = TestRemoteConfig.clear()

    @Test
    fun opensTheMonetisedSearchInTheWebView() {
        // The search screen (an activity) is the caller.
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        Utilities.getLawnchairPrefs(context).searchProvider = WebSearchProvider::class.java.name
        TestRemoteConfig.use(mapOf(
            "YHS_enableMonetization" to true, "Search_OverFlow_Max_Allowed_Searches" to 5L, "Search_OverFlow_Time_Frame" to 60L))
        val prefs = PrefsHolder.get(context).prefs
        prefs.putString("yahoo_search_base_url_pref", "http://search.local/s?hspart=p1&p=")

        val url = SearchUtils.search(context, "a b", "src", "text", false, "Appdrawer")

        val started = shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(url, started.getStringExtra("web_view_url"))
        val uri = Uri.parse(url)
        assertEquals("p1", uri.getQueryParameter("hspart"))
        assertEquals("a b", uri.getQueryParameter("p"))
        val params = String(Base64.decode(uri.getQueryParameter("param2"), Base64.NO_PADDING or Base64.NO_WRAP))
        assertTrue(params, params.contains("\"search_src\":\"src\"") && params.contains("\"eventsrc\":\"Appdrawer\""))
        assertEquals(1L, prefs.getLong("pref_last_yahoo_search_count", 0L))
        // The query is saved to the history in the background.
        runBlocking {
            for (i in 0 until 200) {
                if (RecentSearchStore.getRecentSearches("a b", 1).isNotEmpty()) break
                Thread.sleep(10)
            }
            assertEquals("a b", RecentSearchStore.getRecentSearches("a b", 1).single().searchText)
            RecentSearchStore.delete("a b")
        }
    }

    /** With the app's own remote-config defaults (no fetch), a search opens the search server's results page for the query. */
    @Test
    fun theDefaultsOpenTheSearchServersResults() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        Utilities.getLawnchairPrefs(context).searchProvider = WebSearchProvider::class.java.name
        TestRemoteConfig.clear()
        TestRemoteConfig.appDefaultsIn()
        assertEquals("http://localhost:8080/search?p=blue+whale", SearchUtils.search(context, "blue whale", "src", "text", false, "Appdrawer"))
    }
}
