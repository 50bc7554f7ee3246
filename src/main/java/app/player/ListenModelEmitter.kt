/*
 * Sends the view model's current listen model into its readerEvents flow.
 */
package app.player

object ListenModelEmitter{
    suspend fun emit(viewModel: SyncViewModel) = viewModel.readerEvents.emit(viewModel.ongoingListenModel)
}
