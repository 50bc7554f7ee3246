package app.reader3

import sd.H_2
import vd.i_2

// Hands the source to the reader's sync handler
 internal suspend fun readerSyncJob(
    source: i_2,
    viewModel: ReaderViewModel,
){
    // Source and the sync lambda are passed to H_2.n unchanged.
    H_2.n(source, IndexItemsLambda(viewModel, null) as suspend (Any?) -> Unit)
}
