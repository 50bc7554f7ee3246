package app.reader3

import app.ui.model.VerseUIModel
import kotlinx.coroutines.CoroutineScope

/** ReaderActionLambda's verse job: labels the loaded verses and posts them (loadVersesJob). */
@Suppress("ClassName")
class loadVersesJobArgs(
    private val viewModel: ReaderViewModel,
    private val result: List<VerseUIModel>,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVersesJob(viewModel, result)
}
