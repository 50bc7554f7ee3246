package app.listen

import com.welrovan.android.teltavo.presentation.models.ListenModel

class LoadBookTitleAction(private val viewModel: ListenViewModel, private val listen: ListenModel) {
    suspend fun invoke() {
        // The title is stored on the given model and posted.
        viewModel.loadBookTitle(listen)
    }
}
