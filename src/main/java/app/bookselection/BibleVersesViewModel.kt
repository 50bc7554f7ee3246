package app.bookselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.collectWithLoading
import app.bible.sync.RemoteMapAdapter
import app.ui.ActionDispatcher
import app.ui.model.VerseCountUIModel

/** The verse page of the picker: one item per verse of the chapter (ActionDispatcher kind 24). */
class BibleVersesViewModel(val getVerseCountUseCase: RemoteMapAdapter) : BaseViewModel() {
    @JvmField
    val verses = MutableLiveData<List<VerseCountUIModel>>()

    /** The same list under the name a verse row re-marks the selection in (VerseCountBinding). */
    @JvmField
    val verseCounts = verses

    /** Asks the page to load the verses; only it knows the selected chapter. */
    @JvmField
    val reloadRequests = MutableLiveData<Unit>()

    /** Loads the verse count of the chapter and lists its verses, marking selectedVerse. */
    fun getVerses(bookId: String, chapterId: String, selectedVerse: String) =
        collectWithLoading(getVerseCountUseCase, mapOf("bookId" to bookId, "chapterId" to chapterId), ActionDispatcher(24, this, selectedVerse), UpdateScheduler(7), viewModelScope)

    override fun reload() {
        reloadRequests.value = Unit
    }
}
