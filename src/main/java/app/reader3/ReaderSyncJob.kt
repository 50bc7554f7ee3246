package app.reader3

import sd.H_2
import kotlinx.coroutines.flow.Flow

// Hands the source to the reader's sync handler
 internal suspend fun readerSyncJob(
    source: Flow<Any?>,
    viewModel: ReaderViewModel,
){
    // Source and the sync lambda are passed to H_2.n unchanged.
    H_2.n(source, IndexItemsLambda(viewModel, null) as suspend (Any?) -> Unit)
}
