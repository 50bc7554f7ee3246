package history

import androidx.room.Room
import app.util.AppContextHolder
import com.welrovan.android.model.CustomSearch
import com.welrovan.android.search.db.SearchDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.SearchHistoryDao

/** The search history: the SearchDB of the application and the reads and deletes the search screen makes. */
object RecentSearchStore {
    val dao: SearchHistoryDao by lazy {
        Room.databaseBuilder(AppContextHolder.contextReference!!.get()!!, SearchDB::class.java, "search_database")
            .build().searchDao() as SearchHistoryDao
    }

    /** The newest searches starting with the query (all for ""), newest first. */
    suspend fun getRecentSearches(query: String, maxCount: Int): List<CustomSearch> = withContext(Dispatchers.IO) {
        dao.getRecentSearches(query, maxCount).map { CustomSearch(it.searchText, it.timeStamp) }
    }

    suspend fun delete(searchText: String) = withContext(Dispatchers.IO) { dao.delete(searchText) }

    suspend fun clearAll() = withContext(Dispatchers.IO) { dao.clearAll() }
}
