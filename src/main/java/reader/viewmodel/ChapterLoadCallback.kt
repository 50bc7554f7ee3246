package reader.viewmodel

import app.callbacks3.UnaryAction
import logging.Logger2

/**
 * Success callback of the version picker's chapter load (kind 0 listen, 1 reader): it gets the
 * chapter's verses in the chosen version and tells the screen through actionLiveData whether the
 * book must be chosen again (true: the version has no verses there) or can be kept (false).
 */
class ChapterLoadCallback(private val viewModel: BibleReaderViewModel, private val kind: Int) : UnaryAction {
    override fun invoke(obj: Any?): Any? {
        Logger2.d("##BibleVersions##", "chapter loaded, kind $kind")
        viewModel.actionLiveData.postValue((obj as? Collection<*>).isNullOrEmpty())
        return Unit
    }
}
