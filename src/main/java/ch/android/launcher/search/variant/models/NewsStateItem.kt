package ch.android.launcher.search.variant.models

import com.android.launcher3.R

/** The news header block (index 4 of the home blocks): loading, loaded or failed. */
class NewsStateItem(
    hideBlock: Boolean,
    apiFailure: Boolean = false,
    failureText: String = ""
) : BaseSearchItem(R.layout.item_search_block_news_state, hideBlock, apiFailure, failureText)
