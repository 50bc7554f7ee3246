/*
 * Sets a new reader model and checks whether its version abbreviation has audio. It looks the
 * abbreviation up in AppHelper.cachedList or, when that is null, in a list parsed from a
 * remote-config JSON string. If the version is supported, the listen model is rebuilt from the
 * reader model, and both are published and saved. Otherwise only the reader model is published and
 * saved.
 */
package app.player

import Da.c_2
import abtest.RemoteConfigs
import app.bible.prefs.UserPreferenceSaver
import app.ui.style.AppHelper
import app.ui.style.GsonProvider
import com.squareup.moshi.Types
import com.welrovan.android.teltavo.presentation.models.ReaderModel

object ReaderModelSetter{
    suspend fun set(viewModel: SyncViewModel, readerModel: ReaderModel) =
        viewModel.setOngoingReaderModel(readerModel).let {
            // Audio is offered only for versions listed in the remote config.
            readerModel.abbreviation.let { abbreviation ->
                (AppHelper.cachedList ?:
                run {
                    // The parsed list isn't written back to AppHelper.cachedList, so each call
                    // without a cache reads the remote config again.
                    val supportedAbbvJsonString =
                        RemoteConfigs.getString(
                            "audio_support_version_config"
                        )
                    // A null parse result makes the check false. The abbreviation is uppercased
                    // first, so "kjv" matches a list entry "KJV", but not a lowercase entry.
                    GsonProvider.get().adapter<List<String>>(
                        Types.newParameterizedType(List::class.java, String::class.java),
                        c_2.a, null
                    ).fromJson(supportedAbbvJsonString)
                })?.contains(abbreviation.uppercase())
                    ?: false
            }
        }.let { isValidVersion ->
            if (isValidVersion) {
                // Replaces any earlier listen settings with ones derived from the ongoing reader
                // model.
                viewModel.setOngoingListenModel(viewModel.ongoingReaderModel.toListenModel())
                SyncViewModel.publishReaderModel(viewModel)
                SyncViewModel.publishListenModel(viewModel)
                UserPreferenceSaver.updateReaderAndListenPrefs(viewModel.ongoingReaderModel, viewModel.ongoingListenModel)
            } else {
                SyncViewModel.publishReaderModel(viewModel)
                UserPreferenceSaver.updateReaderPrefs(viewModel.ongoingReaderModel)
            }
        }
}
