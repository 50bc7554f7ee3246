package app.listen

/**
 * Delegates to the navigator, which tracks the reading position itself.
 */
class ContinueReadingAction(private val viewModel: ListenViewModel) {
    suspend fun invoke() {
        viewModel.readerContinuousAlgorithm.continueReading()
    }
}
