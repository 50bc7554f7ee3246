/*
 * Passes each book UI state to its handler; collectLatest cancels work on a state once a newer one
 * arrives, and invoke lets this run as a coroutine block.
 */
package app.reader.search

import app.search5.SearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class UiStateCollector(private val viewModel: SearchFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(){
        (viewModel.searchViewModel.bookUiState as Flow<SearchState>)
            .collectLatest(SearchStateHandler(viewModel, null) as suspend (SearchState) -> Unit)
    }
}
