/*
 * Declares the suspending data source the search screen reads from: query suggestions, recent
 * searches, popular words for a placement and recent apps, each returned wrapped in a Result.
 */
package ch.android.launcher.search

import android.content.Context
import ch.android.launcher.search.models.AppIconModel
import com.welrovan.android.model.CustomSearch
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result

interface SearchRepository {
    suspend fun getSearchSuggestions(query: String, maxCount: Int): Result<List<String>>
    suspend fun getRecentSearches(query: String, maxCount: Int): Result<List<CustomSearch>>
    suspend fun getDordaDor(placementId: String, count: Int): Result<List<PopularWord>>
    /**
     * fetchNew defaults to false, so callers that omit it do not ask for a fresh fetch; unlike the
     * other calls, this one needs a Context.
     */
    suspend fun getRecentApps(
        count: Int,
        context: Context,
        fetchNew: Boolean = false
    ): Result<List<AppIconModel>>

}
