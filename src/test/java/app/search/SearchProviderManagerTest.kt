package app.search

import org.robolectric.RuntimeEnvironment
import android.content.Context
import ch.android.launcher.globalsearch.providers.GoogleSearchProvider
import ch.android.launcher.globalsearch.providers.web.BingWebSearchProvider
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import com.android.launcher3.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search provider comes from the preference by reflection; one that can't be had falls back to the web search. */
@RunWith(RobolectricTestRunner::class)
class SearchProviderManagerTest {

    @Test
    fun buildsThePreferredProviderOrFallsBack() {
        val context: Context = RuntimeEnvironment.getApplication()
        val prefs = Utilities.getLawnchairPrefs(context)
        val manager = SearchProviderManager.getInstance(context)

        prefs.searchProvider = BingWebSearchProvider::class.java.name
        assertTrue(manager.getProvider() is BingWebSearchProvider)

        // No Google app on the device: the web search stands in, and the preference names it.
        prefs.searchProvider = GoogleSearchProvider::class.java.name
        assertEquals(WebSearchProvider::class.java, manager.getProvider().javaClass)
        assertEquals(WebSearchProvider::class.java.name, prefs.searchProvider)
    }
}
