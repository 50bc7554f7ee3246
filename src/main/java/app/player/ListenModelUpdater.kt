/*
 * Stores a listen model and derives a reader model from it, without touching auto-play, then saves
 * both.
 */
package app.player

import app.bible.prefs.UserPreferenceSaver
import com.welrovan.android.teltavo.presentation.models.ListenModel

object ListenModelUpdater{
    suspend fun update(viewModel: SyncViewModel, listenModel: ListenModel) =
        viewModel.setOngoingListenModel(listenModel).let {
            viewModel.setOngoingReaderModel(listenModel.toReaderModel())
            // Only the reader model is published here, so listen-model observers get no update.
            SyncViewModel.publishReaderModel(viewModel)
            UserPreferenceSaver.updateReaderAndListenPrefs(viewModel.ongoingReaderModel, viewModel.ongoingListenModel)
        }
}
