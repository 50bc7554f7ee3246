/*
 * Runs the same audio-support check as ReaderModelSetter, but never publishes the reader model. A
 * supported version rebuilds, publishes and saves the listen model along with the reader model. An
 * unsupported version only saves the reader model.
 */
package app.player

import Da.c_2
import abtest.RemoteConfigs
import app.bible.prefs.UserPreferenceSaver
import app.ui.style.AppHelper
import app.ui.style.GsonProvider
import com.squareup.moshi.Types
import com.welrovan.android.teltavo.presentation.models.ReaderModel

object ReaderModelSetterNoReset{
    suspend fun set(viewModel: SyncViewModel, readerModel: ReaderModel) =
        viewModel.setOngoingReaderModel(readerModel).let {
            // Audio is offered only for versions listed in the remote config.
            readerModel.abbreviation.let { abbreviation ->
                (AppHelper.cachedList ?:
                run {
                    // Without a cached list, the remote config is read and parsed on every call.
                    val supportedAbbvJsonString =
                        RemoteConfigs.getString(
                            "audio_support_version_config"
                        )
                    GsonProvider.get().adapter<List<String>>(
                        Types.newParameterizedType(List::class.java, String::class.java),
                        c_2.a, null
                    ).fromJson(supportedAbbvJsonString)
                })?.contains(abbreviation.uppercase())
                    ?: false
            }
        }.let { isValidVersion ->
            if (isValidVersion) {
                // The earlier listen model is overwritten here, so only the reader-model publish
                // is skipped.
                viewModel.setOngoingListenModel(viewModel.ongoingReaderModel.toListenModel())
                SyncViewModel.publishListenModel(viewModel)
                UserPreferenceSaver.updateReaderAndListenPrefs(viewModel.ongoingReaderModel, viewModel.ongoingListenModel)
            } else {
                // An unsupported version is saved without notifying any observer.
                UserPreferenceSaver.updateReaderPrefs(viewModel.ongoingReaderModel)
            }
        }
}
