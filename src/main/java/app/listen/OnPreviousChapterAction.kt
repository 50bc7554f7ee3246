/*
 * Steps the listen session back one chapter: with no current listen it does nothing, otherwise it
 * asks the navigator for the previous chapter and converts it with auto-play off.
 */
package app.listen

import app.flow.ListenModelEvent
import app.flow.NavigationDispatcher
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

class OnPreviousChapterAction(private val viewModel: ListenViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentListen?.let { model ->
            val prev = viewModel.readerContinuousAlgorithm.previousChapter(model.toReaderModel())
            val res = prev.toListenModel()
            res.isAutoPlayEnabled = false
            Logger2.d("##SYNC##", "listen onPreviousChapter : new ${res.uniqueId}")
            Logger2.d("##SYNC##", "listen onPreviousChapter : old ${model.uniqueId}")
            // A book or chapter id of zero or below stops here, leaving the session unchanged and
            // emitting no event.
            if (res.chapterId > 0 && res.bookId > 0) {
                viewModel.setListenSession(res)
                NavigationDispatcher.emitEvent(
                    ListenModelEvent(
                        res
                    )
                )
            }
        }
    }
}
