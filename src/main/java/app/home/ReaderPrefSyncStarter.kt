/*
 * A suspend function object that collects the given flow into a reading updater built around the
 * view model, where collectLatest cancels an unfinished handler call when a newer value arrives.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ReaderPrefSyncStarter(
    private val source: Flow<Any?>,
    private val viewModel: ContinueReadingViewModel,
    unused: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        source.collectLatest(ContinueReadingUpdater(viewModel, null) as suspend (Any?) -> Unit)
    }
}
