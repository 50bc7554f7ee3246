package app.listen

import app.flow.ListenModelEvent
import app.flow.NavigationDispatcher
import logging.Logger2

class OnPreviousChapterAction(private val viewModel: ListenViewModel) {
    suspend fun invoke() {
        // Nothing happens when no session is active.
        viewModel.currentListen?.let { model ->
            val prev = viewModel.readerContinuousAlgorithm.previousChapter(model.toReaderModel())
            val res = prev.toListenModel()
            // A chapter reached by stepping back never starts playing by itself.
            res.autoPlayEnabled = false
            Logger2.d("##SYNC##", "listen onPreviousChapter : new ${res.uniqueId}")
            Logger2.d("##SYNC##", "listen onPreviousChapter : old ${model.uniqueId}")
            // Session and navigation event change only when both ids are positive; otherwise the
            // current session stays.
            if (res.chapterId > 0 && res.bookId > 0) {
                viewModel.setListenSession(res)
                NavigationDispatcher.emitEvent(
                    ListenModelEvent(
                        listenModel = res
                    )
                )
            }
        }
    }
}
