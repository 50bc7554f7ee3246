/*
 * Chooses which of the view model's preference loaders runs, based on its current readingMode.
 */
package reader.viewmodel

import reader.mode.ListenReadingMode
import reader.mode.ReaderReadingMode

class ReadingModeDispatcher(private val viewModel: BibleReaderViewModel) {
    suspend fun dispatch() {
        // The check is on type only, so IdleReadingMode and any other mode fall through to
        // loadVersionsUi.
        when (viewModel.readingMode) {
            is ReaderReadingMode -> loadReaderPrefUi()
            is ListenReadingMode -> loadListenPrefUi()
            else -> loadVersionsUi()
        }
    }

    private suspend fun loadVersionsUi() = viewModel.loadVersionsUi()
    private suspend fun loadListenPrefUi() = viewModel.loadListenPrefUi()
    private suspend fun loadReaderPrefUi() = viewModel.loadReaderPrefUi()
}
