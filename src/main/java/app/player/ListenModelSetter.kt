/*
 * Stores a listen model, sets its auto-play flag on the main thread, derives a matching reader
 * model from it, then publishes both models and saves them to preferences.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.bible.prefs.UserPreferenceSaver
import com.welrovan.android.teltavo.presentation.models.ListenModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ListenModelSetter{
    suspend fun set(viewModel: SyncViewModel, listenModel: ListenModel, autoPlay: Boolean) =
        viewModel.setOngoingListenModel(listenModel).let {
            // Launched on Main and awaited, so the models below are published and saved
            // after it.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.ongoingListenModel.isAutoPlayEnabled = autoPlay
            }.join()
        }.let {
            // The reader model is built from the listenModel argument, not from the ongoing listen
            // model.
            viewModel.setOngoingReaderModel(listenModel.toReaderModel())
            SyncViewModel.publishListenModel(viewModel)
            SyncViewModel.publishReaderModel(viewModel)
            // Saving runs after the joined launch, so the saved listen model carries the auto-play
            // value.
            UserPreferenceSaver.updateReaderAndListenPrefs(viewModel.ongoingReaderModel, viewModel.ongoingListenModel)
        }
}
