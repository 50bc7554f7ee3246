/*
 * Moves the reader session one chapter forward, logs the old and new session ids, stores the new
 * session and broadcasts it as a navigation event.
 */
package app.reader3

import app.flow.NavigationDispatcher
import app.flow.ReaderModelEvent
import logging.Logger2

/**
 * Advances to the next chapter.
 */

 internal fun nextChapterJob(
    viewModel: ReaderViewModel,
) {

    val before =
        viewModel.currentReader ?: return

    val after =
        viewModel.readerContinuousAlgorithm.nextChapter(
            before.copy()
        ).apply {
            isAutoPlayEnabled = false
        }

    Logger2.log(
        "##SYNC##",
        "read onNextChapter : new ${after.uniqueId}"
    )

    Logger2.log(
        "##SYNC##",
        "read onNextChapter : old ${before.uniqueId}"
    )

    viewModel.setReaderSession(after)

    NavigationDispatcher.emitEvent(
        ReaderModelEvent(
            after
        )
    )
}
