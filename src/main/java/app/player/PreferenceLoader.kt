/*
 * Restores the reader and listen models from saved preferences into the view model and publishes
 * both. When nothing is saved, the defaults from ReaderPreferences and ListenPreferences are used.
 */
package app.player

import app.bible.prefs.ListenPreferences
import app.bible.prefs.ReaderPreferences
import app.bible.prefs.UserPreferenceSaver
import com.welrovan.android.teltavo.presentation.models.ListenModel
import com.welrovan.android.teltavo.presentation.models.ReaderModel

object PreferenceLoader{

    suspend fun load(viewModel: SyncViewModel) =
        UserPreferenceSaver.loadPreferences()?.readerPrefModel.let { readerPrefs ->
            val readerModel: ReaderModel = readerPrefs?.toBaseModel() ?: ReaderPreferences.toBaseModel()
            viewModel.setOngoingReaderModel(readerModel)
        }.let {
            // Preferences are loaded a second time here rather than reusing the first read.
            UserPreferenceSaver.loadPreferences()?.listenPrefModel.let {listenPrefs ->
                val listenModel: ListenModel = listenPrefs?.toBaseModel() ?: ListenPreferences.toBaseModel()
                viewModel.setOngoingListenModel(listenModel)
            }
        }.let {
            // Publishing waits until both models are set, so observers never see a new reader
            // model next to an old listen model.
            SyncViewModel.publishReaderModel(viewModel)
            SyncViewModel.publishListenModel(viewModel)
        }
}
