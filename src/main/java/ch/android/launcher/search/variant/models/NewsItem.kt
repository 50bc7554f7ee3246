package ch.android.launcher.search.variant.models

import com.android.launcher3.R

/** One news article below the news header; a tap opens targetUrl. */
class NewsItem(
    val title: String?,
    val provider: String?,
    val timestamp: String?,
    val imageUrl: String?,
    val providerIconUrl: String?,
    val targetUrl: String?
) : BaseSearchItem(R.layout.item_search_block_news)
