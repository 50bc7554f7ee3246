package app.content

import com.welrovan.android.search.data.model.NewsFeed

/** One page of the news reply. */
data class NewsFeedResponse(val newsFeeds: List<NewsFeed> = emptyList())
