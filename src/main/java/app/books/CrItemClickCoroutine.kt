package app.books

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** reload's coroutine: asks for a refresh, so a search that failed runs again. */
class CrItemClickCoroutine(
    private val viewModel: BookViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitRefreshAction()
}
