package app.reader3

import androidx.lifecycle.viewModelScope
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun readerLaunchJob(
    readerModel: ReaderModel,
    viewModel: ReaderViewModel,
    updateBibleVerseId: Boolean
)
{
    viewModel.loadChapterCount(readerModel)

    // Launched in viewModelScope on Main, so it is cancelled with the view model and not awaited
    // here.
    viewModel.viewModelScope.launch(Dispatchers.Main) {
        app.reader3.ResetPlayerLambda(readerModel, updateBibleVerseId)
    }
}
