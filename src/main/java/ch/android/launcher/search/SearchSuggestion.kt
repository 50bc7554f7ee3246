/*
 * Returns the result of startSearching for the text, adding no logic of its own.
 */
package ch.android.launcher.search

import app.base.BaseLayoutItem
import com.welrovan.android.model.Result

internal suspend fun SearchActivityViewModel.searchSuggestion(text: String): Result<List<BaseLayoutItem>> {
    return startSearching(text)
}
