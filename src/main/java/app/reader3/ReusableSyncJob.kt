package app.reader3

import com.welrovan.android.teltavo.presentation.models.ReaderModel
import kotlinx.coroutines.CoroutineScope

/** ReaderLoadLambda's chapter job: the chapter count, then the player reset for the chapter. */
class ReusableSyncJob(
    private val readerModel: ReaderModel,
    private val viewModel: ReaderViewModel,
    unused: Any?,
    private val forceReload: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readerLaunchJob(readerModel, viewModel, forceReload)
}
