/*
 * Reloads the tutorial flag, then the font and text size preferences, one after another.
 */
package app.reader3

internal suspend fun readerRefreshJob(viewModel: ReaderViewModel) {

    viewModel.loadTutorialFlag()

    viewModel.loadFontPreference()
    viewModel.loadTextSizePreference()
}
