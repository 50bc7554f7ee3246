package usecase

import app.util2.AppHelper
import ch.android.launcher.search.variant.models.NewsItem
import com.welrovan.android.search.data.model.NewsFeed
import kotlinx.coroutines.CoroutineScope
import pa.NewsRequest

/**
 * The search screen's news: one page (NewsRequest) from the news server, handed on as NewsItem
 * rows, or the Failure. The search component builds it as ChapterLoader.
 */
abstract class NewsUseCase : AppHelper<Any?, Any?>() {

    fun invoke(
        scope: CoroutineScope,
        params: NewsRequest,
        onSuccess: (List<NewsItem>) -> Unit,
        onFailure: (Any?) -> Unit
    ) = launchWithHandler(scope, params, { feeds ->
        @Suppress("UNCHECKED_CAST")
        onSuccess((feeds as List<NewsFeed>).map {
            NewsItem(it.title, it.provider, it.timestampPosted, it.imageUrl, it.providerIconUrl, it.targetUrl)
        })
    }, { onFailure(it) })
}
