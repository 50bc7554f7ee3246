package com.welrovan.android.search.data.model

/** One news article as the news endpoint sends it; the search screen maps it to a NewsItem. */
data class NewsFeed(
    val title: String? = null,
    val imageUrl: String? = null,
    val provider: String? = null,
    val targetUrl: String? = null,
    val timestampPosted: String? = null,
    val providerIconUrl: String? = null
)
