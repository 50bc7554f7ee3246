package ch.android.launcher.search.variant.models

import app.base.BaseLayoutItem
import com.android.launcher3.R

/** The popular-words block (index 0 of the home blocks). */
class SearchHotWords(
    val list: List<BaseLayoutItem> = emptyList(),
    hideBlock: Boolean = false,
    apiFailure: Boolean = false,
    failureText: String = ""
) : BaseSearchItem(R.layout.item_search_block_hotwords, hideBlock, apiFailure, failureText)
