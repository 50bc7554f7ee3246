/*
 * Keeps the Bible version that the reader shows and publishes it through LiveData. Each load
 * method reads the saved preferences and picks one section: the general version, the listen
 * preference or the reader preference. It copies that section's title and abbreviation into a
 * VersionsUIModel with the flags false, false and 0. If the section is missing, it uses the
 * default version instead. postUiState then writes the model to two of the LiveData fields. The
 * chapter loaders read getChapterVersesUseCase and versionUiStateLiveData, and
 * ReadingModeDispatcher reads readingMode.
 */
package reader.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.search3.SingleLiveEvent
import app.bible.prefs.UserPreferenceSaver
import app.bible.sync.VerseRepositoryUseCase
import app.ui.model.VersionsUIModel
import reader.mode.IdleReadingMode
import reader.mode.ReadingMode

class BibleReaderViewModel(val getChapterVersesUseCase: VerseRepositoryUseCase) : BaseViewModel() {
    val versionUiLiveData = MutableLiveData<VersionsUIModel>()
    val versionUiStateLiveData = MutableLiveData<VersionsUIModel>()
    val versionListLiveData = MutableLiveData<VersionsUIModel>()

    /** One-shot answer of a chapter load in the chosen version: true when the book must be chosen again. */
    val actionLiveData = SingleLiveEvent<Boolean>()

    /**
     * Any mode other than ReaderReadingMode or ListenReadingMode, including this idle default,
     * makes ReadingModeDispatcher call loadVersionsUi.
     */
    var readingMode: ReadingMode = IdleReadingMode

    suspend fun loadVersionsUi() {
        val model = UserPreferenceSaver.loadPreferences()
        // Missing preferences and a missing versions section both lead to the default version.
        if (model?.versionsUIModel != null) {
            postUiState(
                VersionsUIModel(
                    model.versionsUIModel?.title.orEmpty(),
                    model.versionsUIModel?.abbreviation.orEmpty(),
                    false, false, 0,
                    model.versionsUIModel?.language.orEmpty(),
                )
            )
        } else {
            postUiState(UserPreferenceSaver.getDefaultVersion())
        }
    }

    suspend fun loadListenPrefUi() {
        val model = UserPreferenceSaver.loadPreferences()
        // Language is set to an empty string here, while loadVersionsUi keeps the saved language.
        if (model?.listenPrefModel != null) {
            postUiState(
                VersionsUIModel(
                    model.listenPrefModel?.versionTitle.orEmpty(),
                    model.listenPrefModel?.abbreviation.orEmpty(),
                    false, false, 0,
                    "",
                )
            )
        } else {
            postUiState(UserPreferenceSaver.getDefaultVersion())
        }
    }

    suspend fun loadReaderPrefUi() {
        val model = UserPreferenceSaver.loadPreferences()
        if (model?.readerPrefModel != null) {
            postUiState(
                VersionsUIModel(
                    model.readerPrefModel?.versionTitle.orEmpty(),
                    model.readerPrefModel?.abbreviation.orEmpty(),
                    false, false, 0,
                    "",
                )
            )
        } else {
            postUiState(UserPreferenceSaver.getDefaultVersion())
        }
    }

    /**
     * Setting LiveData.value must happen on the main thread. The chapter loaders take their
     * versionId from versionUiStateLiveData, so this should run before them.
     */
    fun postUiState(uiState: VersionsUIModel) {
        versionUiLiveData.value = uiState
        versionUiStateLiveData.value = uiState
    }

    override fun reload() {

    }
}
