package app.books

import app.search5.UpdateScheduler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** sendSearchEvent's coroutine: hands the screen's change to the view model's uiEvents. */
class SearchEventCoroutine(
    private val viewModel: BookViewModel,
    private val event: UpdateScheduler,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitProvidedAction(event)
}
