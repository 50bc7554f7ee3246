/*
 * Steps the reader session back one chapter, logs the old and new ids, then stores the result and
 * emits it as a navigation event.
 */
package app.reader3

import app.flow.NavigationDispatcher
import app.flow.ReaderModelEvent
import logging.Logger2

internal suspend fun previousChapterJob(
    viewModel: ReaderViewModel,
) {

    // Returns early when no session is loaded.
    val before = viewModel.currentReader ?: return

    val after =
        viewModel.readerContinuousAlgorithm
            .previousChapter(before.copy())
            .apply { isAutoPlayEnabled = false }

    Logger2.log(
        "##SYNC##",
        "read onPreviousChapter : " +
                "new ${after.uniqueId}"
    )

    Logger2.log(
        "##SYNC##",
        "read onPreviousChapter : " +
                "old ${before.uniqueId}"
    )

    viewModel.setReaderSession(after)

    NavigationDispatcher.emitEvent(
        ReaderModelEvent(after)
    )
}
