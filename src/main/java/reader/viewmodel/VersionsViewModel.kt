/*
 * Reads the same three preference sections as BibleReaderViewModel and falls back to the default
 * version in the same way. Here, postUiState does not set LiveData. It hands the chosen model to
 * BaseViewModel.collectWithLoading, together with getVersionsUseCase, Unit parameters, an
 * ActionDispatcher built from 25, this view model and the model, UpdateScheduler(4) and
 * viewModelScope. reload starts a coroutine in viewModelScope and picks the loader from
 * readingMode. ReaderReadingMode goes to the reader section, ListenReadingMode to the listen
 * section, and anything else to the general version.
 */
package reader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bible.prefs.UserPreferenceSaver
import app.bible.sync.RemoteInvokeAdapter
import app.bookselection.UpdateScheduler
import app.ui.model.VersionsUIModel
import app.ui.ActionDispatcher
import kotlinx.coroutines.launch
import reader.mode.IdleReadingMode
import reader.mode.ListenReadingMode
import reader.mode.ReaderReadingMode
import reader.mode.ReadingMode

class VersionsViewModel(private val getVersionsUseCase: RemoteInvokeAdapter) : BaseViewModel() {
    val versionsLiveData = MutableLiveData<List<VersionsUIModel>>()

    var readingMode: ReadingMode = IdleReadingMode

    suspend fun loadVersionsUi() {
        val model = UserPreferenceSaver.loadPreferences()
        if (model?.versionsUIModel != null) {
            postUiState(
                VersionsUIModel(model.versionsUIModel?.title, model.versionsUIModel?.abbreviation, false, false, 0, model.versionsUIModel?.language)
            )
        } else {
            postUiState(UserPreferenceSaver.getDefaultVersion())
        }
    }

    suspend fun loadListenPrefUi() {
        val model = UserPreferenceSaver.loadPreferences()
        if (model?.listenPrefModel != null) {
            postUiState(
                VersionsUIModel(model.listenPrefModel?.versionTitle, model.listenPrefModel?.abbreviation, false, false, 0, "")
            )
        } else {
            postUiState(UserPreferenceSaver.getDefaultVersion())
        }
    }

    suspend fun loadReaderPrefUi() {
        val model = UserPreferenceSaver.loadPreferences()
        if (model?.readerPrefModel != null) {
            postUiState(
                VersionsUIModel(model.readerPrefModel?.versionTitle, model.readerPrefModel?.abbreviation, false, false, 0, "")
            )
        } else {
            postUiState(UserPreferenceSaver.getDefaultVersion())
        }
    }

    override fun reload() {
        // Each call launches a new coroutine and does not cancel earlier ones. Two quick reloads
        // therefore both run postUiState.
        viewModelScope.launch {
            when (readingMode) {
                is ReaderReadingMode -> loadReaderPrefUi()
                is ListenReadingMode -> loadListenPrefUi()
                else -> loadVersionsUi()
            }
        }
    }

    fun postUiState(uiState: VersionsUIModel) {
        // Each call starts a separate collectWithLoading run, and the model travels only inside
        // the ActionDispatcher.
        BaseViewModel.collectWithLoading(
            this,
            getVersionsUseCase,
            Unit,
            ActionDispatcher(25, this, uiState),
            UpdateScheduler(4),
            viewModelScope
        )
    }
}
