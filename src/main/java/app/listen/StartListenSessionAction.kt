package app.listen

import androidx.lifecycle.viewModelScope
import com.welrovan.android.teltavo.presentation.models.ListenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartListenSessionAction(private val viewModel: ListenViewModel, private val listen: ListenModel, private val autoPlay: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The chapter count is awaited before the session starts on Main.
        viewModel.loadChapterCount(listen)
        // Launched rather than awaited, so invoke returns before the session starts.
        // The session start is the player reset for this chapter (when autoPlay asks for it).
        viewModel.viewModelScope.launch(Dispatchers.Main, block = ResetPlayerJob(viewModel, listen, null, autoPlay) as suspend CoroutineScope.() -> Unit)
    }
}
