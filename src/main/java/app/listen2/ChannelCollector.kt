package app.listen2

class ChannelCollector(
    private val fragment: ListenFragment
) {
    /**
     * Readers events go through ListenModelCollector in mode 1, not mode 0 as navigation effects
     * do.
     */
    suspend fun collectReaderEvents() {
        fragment.mainViewModel.readerEvents.collect(ListenModelCollector(fragment, 1))
    }
}
