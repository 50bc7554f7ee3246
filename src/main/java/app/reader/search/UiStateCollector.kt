package app.reader.search

import kotlinx.coroutines.flow.collectLatest

internal class UiStateCollector(private val viewModel: SearchFragment) {
    /**
     * A newer state cancels the handler still running for the previous one.
     */
    suspend fun collect(){
        viewModel.searchViewModel.uiState
            .collectLatest(SearchStateHandler(viewModel))
    }
}
