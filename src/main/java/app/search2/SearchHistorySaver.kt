/*
 * Records one search query in recent history by building a timestamped entity and inserting it
 * through the store's DAO on Room's coroutine executor.
 */
package app.search2

import androidx.room.CoroutinesRoom
import com.welrovan.android.model.CustomSearch
import entity.SearchEntity
import history.RecentSearchStore
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Saves a search query into the recent search history database.
 */
class SearchHistorySaver(private val query: String) {
    suspend fun save() {
        val search = CustomSearch(query)
        val repository = RecentSearchStore
        // Lowercasing with Locale.ROOT stores 'Cats' and 'CATS' as the same text whatever the
        // device locale is.
        val entity = SearchEntity(search.searchText.lowercase(Locale.ROOT), search.timeStamp)
        val dao = repository.dao
        CoroutinesRoom.execute(dao.database, true, Callable { dao.insert(entity) })
    }
}
