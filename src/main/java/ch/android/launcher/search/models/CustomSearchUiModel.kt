package ch.android.launcher.search.models

import app.base.BaseLayoutItem
import com.android.launcher3.R

/**
 * A suggestion row of the search screen: a past search (isRecentSearch) or a web suggestion. The
 * part after userInputString, what the user typed, shows bold.
 */
data class CustomSearchUiModel(
    val searchText: String,
    val timeStamp: Long,
    val isRecentSearch: Boolean
) : BaseLayoutItem(R.layout.cell_search_result) {
    var userInputString: String = ""
}
