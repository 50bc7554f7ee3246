/*
 * Loads the chapter count for the reader model, then launches a player reset on the main
 * dispatcher in the view model's scope without waiting for it.
 */
package app.reader3

import androidx.lifecycle.viewModelScope
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun readerLaunchJob(
    readerModel: ReaderModel,
    viewModel: ReaderViewModel,
    updateBibleVerseId: Boolean
)
{
    viewModel.loadChapterCount(readerModel)

    viewModel.viewModelScope.launch(Dispatchers.Main, block = ResetPlayerLambda(readerModel, viewModel, null, updateBibleVerseId) as suspend CoroutineScope.() -> Unit)
}
