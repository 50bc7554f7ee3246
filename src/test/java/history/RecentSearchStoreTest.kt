package history

import app.search2.SearchHistorySaver
import app.search4.RecentSearchLoader
import entity.SearchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search history in SearchDB: saved searches, newest first, one row per text, deleted one by one or all at once. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchStoreTest {

    @Test
    fun keepsNewestFirstAndDeletes() = runBlocking(Dispatchers.IO) {
        val dao = RecentSearchStore.dao
        // The store is the process's: searches of other tests may be in it.
        RecentSearchStore.clearAll()
        dao.insert(SearchEntity("cats", 1))
        dao.insert(SearchEntity("dogs", 2))
        dao.insert(SearchEntity("car", 3))
        // The search screen saves what is searched, lowercased, as the newest entry.
        SearchHistorySaver("Cats").save()

        assertEquals(listOf("cats", "car"), RecentSearchStore.getRecentSearches("ca", 2).map { it.searchText })
        assertEquals(listOf("cats", "car", "dogs"), RecentSearchLoader(2, null).invokeSuspend(Unit))

        RecentSearchStore.delete("car")
        assertEquals(listOf("cats", "dogs"), RecentSearchStore.getRecentSearches("", 5).map { it.searchText })
        RecentSearchStore.clearAll()
        assertEquals(0, RecentSearchStore.getRecentSearches("", 5).size)
    }
}
