package ch.android.launcher.search.variant.models

import app.base.BaseLayoutItem
import com.android.launcher3.R

/** The recent-searches block (index 1 of the home blocks). */
class SearchHistory(
    val list: List<BaseLayoutItem> = emptyList(),
    hideBlock: Boolean = false
) : BaseSearchItem(R.layout.item_search_block_history, hideBlock)
