/*
 * Rebuilds the verse-results card on a background dispatcher, puts it into the search list, then
 * posts the same results to the books view model.
 */
package app.reader.search

import app.ui.model.SearchVerseUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class ResultsPublisher(
    private val viewModel: SearchFragment,
    private val results: List<SearchVerseUIModel>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publish()

    suspend fun publish() {
        // Verse results live at position 0 of the search list
        viewModel.searchRecyclerAdapter.updateItem(
            0,
            withContext(Dispatchers.Default) {
                VerseSearchResultsBuilder(viewModel, results).build()
            }
        )
        // postValue hands the list over to the main thread, so this line works from whichever
        // thread the coroutine resumes on.
        viewModel.booksViewModel._result.postValue(results)
    }
}
