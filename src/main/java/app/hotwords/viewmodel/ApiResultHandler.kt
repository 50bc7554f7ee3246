/*
 * Routes a wallpaper API result into the view model's LiveData: kind 0 treats the argument as the
 * loaded list, and any other kind treats it as an error provider. Both paths end loading. Empty or
 * failed results post an error type and log an API-failure event against the full request URL.
 */
package app.hotwords.viewmodel

import app.state.ErrorType
import app.result.ErrorModelProvider
import java.net.UnknownHostException

/**
 * Handles the wallpaper API result: [kind] 0 receives the loaded list,
 * any other kind receives the failure.
 */
class ApiResultHandler(
    private val viewModel: WallpaperViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val list = obj as List<*>
                viewModel.messageLiveData.postValue(list)
                // Assigning value (setValue) requires the main thread, unlike the postValue calls
                // around it.
                viewModel.loadingLiveData.value = false
                // An empty list counts as a server error, not as success.
                if (list.isEmpty()) {
                    viewModel.progressLiveData.postValue(ErrorType.SERVER)
                    WallpaperViewModel.logEvent(
                        viewModel,
                        "_API_failure",
                        "empty_response",
                        viewModel.wallpaperApiBaseUrl + viewModel.wallpaperApiUrlPath,
                        null,
                        0x25,
                    )
                }
            }
            else -> {
                val result = obj as ErrorModelProvider
                // Posting an empty list on failure clears whatever list observers showed before.
                viewModel.messageLiveData.postValue(emptyList<Any>())
                viewModel.loadingLiveData.value = false
                // Only the exception's cause is checked: an UnknownHostException cause maps to
                // NO_INTERNET, and anything else, including no cause, maps to SERVER.
                val t = result.errorModel.exception?.cause
                if (t is UnknownHostException) {
                    viewModel.progressLiveData.postValue(ErrorType.NO_INTERNET)
                } else {
                    viewModel.progressLiveData.postValue(ErrorType.SERVER)
                }
                val message = t?.message ?: ""
                WallpaperViewModel.logEvent(
                    viewModel,
                    "_API_failure",
                    message,
                    viewModel.wallpaperApiBaseUrl + viewModel.wallpaperApiUrlPath,
                    null,
                    0x25,
                )
            }
        }
    }
}
