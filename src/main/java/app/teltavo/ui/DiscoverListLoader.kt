/*
 * Maps the articles list into row models on the IO dispatcher and binds them to the fragment's
 * results list.
 */
package app.teltavo.ui

import app.ui.style.BindingAdapters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DiscoverListLoader(
    private val fragment: HomeTabArticlesFragment,
    private val items: List<*>?,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val itemModels = items?.let {
            withContext(Dispatchers.IO, ArticleItemsMapper(fragment, it, null) as suspend CoroutineScope.() -> List<*>)
        }
        BindingAdapters.bindList(fragment.binding.resultsList, itemModels, hasFixedSize = false, animate = false)
    }
}
