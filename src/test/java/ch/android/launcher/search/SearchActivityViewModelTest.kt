/*
 * Seeds the recent-search store with two entries, builds the search view model from a live
 * activity, feeds it a query and polls until the suggestion LiveData emits. The main looper is
 * idled inside the loop so that posted LiveData values reach the observer. The sleep gives the
 * view model's background work time to run. The store is cleared both before seeding and at the
 * end, so entries from other tests do not show up in the result.
 */
package ch.android.launcher.search

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLayoutItem
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.models.CustomSearchUiModel
import com.android.launcher3.Utilities
import com.welrovan.android.model.Result
import entity.SearchEntity
import history.RecentSearchStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recentsearch.RecentSearchHeaderItem

/**
 * Typing on the search screen: its view model (made as SearchActivity makes it) shows the history
 * entries that start with the text under the "Recent Searches" header; with no suggestion server
 * there are no web suggestions.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityViewModelTest {

    @Test
    fun typingShowsTheMatchingRecentSearches() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before it is created, because AppCompatActivity needs
        // an AppCompat theme in place when onCreate runs.
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = screen.setup().get()
        Utilities.getLawnchairPrefs(activity).searchProvider = WebSearchProvider::class.java.name
        runBlocking(Dispatchers.IO) {
            RecentSearchStore.clearAll()
            RecentSearchStore.dao.insert(SearchEntity("cats", 1))
            RecentSearchStore.dao.insert(SearchEntity("dogs", 2))
        }
        val viewModel = ViewModelProvider(activity)[SearchActivityViewModel::class.java]
        var result: Result<List<BaseLayoutItem>>? = null
        viewModel.searchSuggestionLiveData.observe(activity) { result = it }

        // Only "cats" starts with "ca", so "dogs" is left out of the expected list.
        viewModel.updateSearchQueryFlow("ca")
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(Result.Status.SUCCESS, result?.status)
        assertEquals(listOf(RecentSearchHeaderItem("Recent Searches"), CustomSearchUiModel("cats", 1, true)), result?.data)
        runBlocking(Dispatchers.IO) { RecentSearchStore.clearAll() }
    }
}
