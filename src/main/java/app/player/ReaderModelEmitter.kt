/*
 * Sends the view model's current reader model into its listenEvents flow.
 */
package app.player

object ReaderModelEmitter{
    suspend fun emit(viewModel: SyncViewModel) = viewModel.listenEvents.emit(viewModel.ongoingReaderModel)
}
