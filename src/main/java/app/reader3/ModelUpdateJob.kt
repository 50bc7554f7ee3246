/*
 * Loads the book title for the given reader model.
 */
package app.reader3

import com.welrovan.android.teltavo.presentation.models.ReaderModel

 internal suspend fun modelUpdateJob(viewModel: ReaderViewModel, readerModel: ReaderModel) {

    viewModel.loadBookTitle(readerModel)
}
