package app.bookselection

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bible.sync.RemoteMapAdapter
import app.ui.model.VerseCountUIModel

/** The verse page of the picker: one item per verse of the chapter (ActionDispatcher kind 24). */
class BibleVersesViewModel(val getVerseCountUseCase: RemoteMapAdapter) : BaseViewModel() {
    @JvmField
    val verses = MutableLiveData<List<VerseCountUIModel>>()

    override fun reload() {}
}
