/*
 * Gives each loaded verse its list position, the current reader's highlight state and book
 * details, then indexes the verses by key, applies text size and posts the list.
 */
package app.reader3

import app.ui.model.VerseUIModel

internal fun loadVersesJob(
    viewModel: ReaderViewModel,
    result: List<VerseUIModel>
) {
    // Positions follow list order, so the first verse gets index 0.
    result.forEachIndexed { index, verse ->
        verse.index = index
    }

    val verses = result.map { verse ->
        val verseKey =
            "${viewModel.currentReader?.abbreviation}:${verse.verseId}"

        verse.selected =
            viewModel.highlightsByKey.containsKey(verseKey)

        // Verses without a highlight fall back to the view model's current highlight color.
        verse.color =
            viewModel.highlightsByKey[verseKey]?.color ?: viewModel.highlightColor

        verse.notes =
            viewModel.highlightsByKey[verseKey]?.notes ?: ""

        verse.timeStamp =
            viewModel.highlightsByKey[verseKey]?.timeStamp

        verse.bookName = viewModel.currentReader?.bookTitle
        verse.abbreviation = viewModel.currentReader?.abbreviation

        verse.version = viewModel.currentReader?.versionTitle.toString()

        verse.uiTextSpan = ReaderViewModel.buildVerseLabel(
            verse.selected,
            verse.verseNumber,
            verse.title,
            verse.color
        )

        verse
    }

    viewModel.verseViews =
        verses.associateBy { it.getVerseKey() }

    viewModel.applyTextSizeToVerses()

    viewModel.loadingState3.postValue(verses)

    viewModel.currentReader?.verseCount =
        result.size
}
