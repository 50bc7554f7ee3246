/*
 * Turns one fetched page of news feeds into list items and posts only that new page, with an ad on
 * the first page, to the home blocks stream. It also updates the view model's paging state:
 * loadedNewsItems, currentPage, paginationEnded and loading.
 */
package ch.android.launcher.search

import android.app.Application
import app.base.BaseLayoutItem
import ch.android.launcher.search.variant.Extensions
import ch.android.launcher.search.variant.models.NewsItem
import ch.android.launcher.search.variant.models.NewsStateItem
import com.welrovan.android.search.data.model.NewsFeed
import logging.Logger2

internal fun SearchActivityViewModel.loadNewsPage(
    stateDeletedItem: NewsStateItem?,
    feedList: List<NewsFeed>,
) {
    // With no state item given, block 4 is switched to a try-again state with loading and retry
    // turned off.
    if (stateDeletedItem == null) {
        updateBlockData(
            index = 4,
            data = NewsStateItem(showLoading = false, showRetry = false, showTryAgain = true)
        )
    }

    // Map to UI models
    val newItems = feedList.map { feed ->
        NewsItem(
            title = feed.title,
            image = feed.imageUrl,
            provider = feed.provider,
            targetUrl = feed.targetUrl,
            formattedDate = Extensions.formatDateTime(getApplication<Application>(), feed.timestampPosted ?: ""),
            providerUrl = feed.providerIconUrl
        )
    }.toMutableList()
    // Only the first loaded page gets an ad inserted
    var listToAddOnScreen: List<BaseLayoutItem> = newItems
    // This check must run before addAll below, because an empty loadedNewsItems is what marks the
    // first page.
    if (newItems.isNotEmpty() && loadedNewsItems.isEmpty()) {
        listToAddOnScreen =
            addAdInNewsList(newItems.toMutableList<BaseLayoutItem>(), 1)
    }
    // Append to the loaded list and repost
    loadedNewsItems.addAll(newItems)
    Logger2.d(
        "##SearchActivityViewModel##",
        "Loaded page $currentPage: ${loadedNewsItems.size} items"
    )
    // Paging stops on an empty page or at maxNews. For example, with maxNews 30, 20 items already
    // loaded plus 10 new makes 30, so it stops. Otherwise the next call loads currentPage plus
    // one.
    if (loadedNewsItems.size >= maxNews || listToAddOnScreen.isEmpty()) {
        pushAnalyticsEvent("platform_search_BTF_news_reached_bottom")
        paginationEnded = true
    } else currentPage++
    _showLoadMoreData.postValue(false)
    _homeBlocksData.postValue(listToAddOnScreen)
    // Clearing loading comes last, after both values are posted.
    loading = false
}
