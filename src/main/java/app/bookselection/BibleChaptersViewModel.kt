package app.bookselection

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bible.sync.RemoteSyncAdapter
import app.ui.model.ChapterItem

/** The chapter page of the picker: one item per chapter of the book (ActionDispatcher kind 23). */
class BibleChaptersViewModel(val getChaptersUseCase: RemoteSyncAdapter) : BaseViewModel() {
    @JvmField
    val chapters = MutableLiveData<List<ChapterItem>>()

    override fun reload() {}
}
