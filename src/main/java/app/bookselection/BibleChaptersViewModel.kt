package app.bookselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.collectWithLoading
import app.bible.sync.RemoteSyncAdapter
import app.ui.ActionDispatcher
import app.ui.model.ChapterItem

/** The chapter page of the picker: one item per chapter of the book (ActionDispatcher kind 23). */
class BibleChaptersViewModel(val getChaptersUseCase: RemoteSyncAdapter) : BaseViewModel() {
    @JvmField
    val chapters = MutableLiveData<List<ChapterItem>>()

    /** Asks the page to load the chapters; only it knows the selected book. */
    @JvmField
    val reloadRequests = MutableLiveData<Unit>()

    /** Loads the chapter count of the book and lists its chapters, marking selectedChapter. */
    fun getChapters(bookId: String, selectedChapter: String) =
        collectWithLoading(getChaptersUseCase, mapOf("bookId" to bookId), ActionDispatcher(23, this, selectedChapter), UpdateScheduler(6), viewModelScope)

    override fun reload() {
        reloadRequests.value = Unit
    }
}
