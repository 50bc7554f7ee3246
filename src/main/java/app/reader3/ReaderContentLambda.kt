package app.reader3

import com.welrovan.android.teltavo.presentation.models.ReaderModel
import kotlinx.coroutines.CoroutineScope

/** ReaderLoadLambda's content job: the reader's saved preferences, then the book title. */
class ReaderContentLambda(
    private val viewModel: ReaderViewModel,
    private val readerModel: ReaderModel,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        readerRefreshJob(viewModel)
        modelUpdateJob(viewModel, readerModel)
    }
}
