/*
 * Asks the reader's continuous algorithm to load its books.
 */
package app.reader3

 internal suspend fun readerLoadJob(
     viewModel: ReaderViewModel,
)
{
    viewModel.readerContinuousAlgorithm.loadBooks()
}
