package app.listen

import androidx.lifecycle.viewModelScope
import com.welrovan.android.teltavo.presentation.models.ListenModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartListenSessionAction(private val viewModel: ListenViewModel, private val listen: ListenModel, private val autoPlay: Boolean) {
    suspend fun invoke() {
        // The chapter count is awaited before the session starts on Main.
        viewModel.loadChapterCount(listen)
        // Launched rather than awaited, so invoke returns before the session starts.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            startListenSession(viewModel, listen, autoPlay)
        }
    }
}
