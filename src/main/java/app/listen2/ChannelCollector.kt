package app.listen2

import kotlinx.coroutines.CoroutineScope

/** Launched by FragmentViewBinder (kind 1) in the fragment's lifecycle scope. */
class ChannelCollector(
    private val fragment: ListenFragment,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectReaderEvents()

    /**
     * Readers events go through ListenModelCollector in mode 1, not mode 0 as navigation effects
     * do.
     */
    suspend fun collectReaderEvents() {
        fragment.mainViewModel.readerEvents.collect(ListenModelCollector(fragment, 1))
    }
}
