package app.reader.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResultsPublisher(
    private val viewModel: SearchFragment,
    private val results: List<VerseModel>
) {
    suspend fun publish() {
        // Verse results live at position 0 of the search list
        viewModel.searchRecyclerAdapter.updateItem(
            0,
            withContext(Dispatchers.Default) {
                VerseSearchResultsBuilder(viewModel, results).build()
            }
        )
        // postValue delivers later on the main thread.
        viewModel.booksViewModel.mutableResult.postValue(results)
    }
}
