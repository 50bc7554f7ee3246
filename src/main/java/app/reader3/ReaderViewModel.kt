/*
 * Holds the reading screen's state: the open ReaderModel, the verse maps, the font and text-size
 * models, and LiveData for the title, chapter loading, selection and busy state. setReaderSession
 * is the entry point; it stores a new reader and starts ReaderLoadLambda only when the reader's
 * identity or verse changes. The suspend loaders fill the title, chapter count, preferences and
 * tutorial flag. syncWithServer sends the current reader's ids to the verse use case through
 * collectWithLoading. buildVerseLabel turns a verse number and its text into styled text, with an
 * optional highlight over the whole line.
 */
package app.reader3

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.BibleAudioViewModel
import app.base.collectWithLoading
import app.bible.data.BibleDataSource
import app.bible.prefs.UserPreferenceSaver
import app.bible.reader.BibleReaderNavigator
import app.bible.sync.ChapterSyncUseCase
import app.bible.sync.LocalLookupAdapter
import app.bible.sync.SaveUseCaseAdapter
import app.bible.sync.VerseRepositoryUseCase
import logging.Logger2
import app.player.PlayerController
import app.preferences.PreferenceStore
import app.ui.model.TextFontUIModel
import app.ui.model.VerseUIModel
import app.ui.style.TextFont
import app.ui.style.TextSize
import app.ui.style.VerseNumberSpan
import com.welrovan.android.teltavo.presentation.models.ReaderModel
import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The audio player controller goes only to the BibleAudioViewModel base; every other dependency
 * stays reachable as a public field.
 */
class ReaderViewModel(
    @JvmField val readerContinuousAlgorithm: BibleReaderNavigator,
    @JvmField val bibleSDK: BibleDataSource,
    @JvmField val getChapterVersesUseCase: VerseRepositoryUseCase,
    @JvmField val downloadChapterVerseUseCase: ChapterSyncUseCase,
    @JvmField val getHighlightUseCase: SaveUseCaseAdapter,
    @JvmField val insertContinueReadingUseCase: LocalLookupAdapter,
    audioPlayerManager : PlayerController
) : BibleAudioViewModel( audioPlayerManager) {

    /**
     * Stays null until setReaderSession stores a reader, and every method that reads it must
     * handle that case.
     */
    @JvmField
    var currentReader: ReaderModel? = null
    val bookTitle = MutableLiveData<String?>("")
    val loadingState3 = MutableLiveData<Any?>()
    val chapterLoaded = MutableLiveData<Unit>()
    @JvmField
    val highlightColor = "#FCE4DB"
    @JvmField
    val selectionColor = "#1BF7F7F8"
    @JvmField
    val selectedVerse = MutableLiveData<Any?>()
    @JvmField
    val isLoading = MutableLiveData(false)
    var displayMode = 1
    @JvmField
    var verseViews: Map<String, VerseUIModel> = emptyMap()
    /** The saved highlights of the chapter by verse key (IndexItemsLambda fills it). */
    @JvmField
    var highlightsByKey: Map<String, VerseUIModel> = emptyMap()
    @JvmField
    var selectedVerseViews: Map<String, VerseUIModel> = emptyMap()
    @JvmField
    var readerAdapter: VerseUIModel? = null
    /**
     * Defaults used until loadFontPreference finds a saved font.
     */
    @JvmField
    var fontUiModel = TextFontUIModel(TextFont.RW.id, TextFont.RW.title, TextFont.RW.textFont)
    /**
     * Defaults to the 18sp size until loadTextSizePreference finds a saved size.
     */
    @JvmField
    var textSizeUiModel = TextSizeUIModel(
        id = TextSize.SP_18.id,
        title = TextSize.SP_18.title,
        textSize = TextSize.SP_18.textSize
    )

    var shouldShowTutorial = false

    override fun reload() {
        // Runs in viewModelScope, so the retry is cancelled when the view model is cleared.
        viewModelScope.launch(block = TryAgainLambda(this@ReaderViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadTextSizePreference() {
        // Keeps the current size when there are no saved preferences or no size entry in them.
        // Verses that already exist keep their old size until applyTextSizeToVerses runs.
        val prefs = UserPreferenceSaver.loadPreferences()
        prefs?.sizePrefModel?.let {
            textSizeUiModel = it.toUiModel()
        }
    }

    suspend fun loadFontPreference() {
        val prefs = UserPreferenceSaver.loadPreferences()
        prefs?.fontPrefModel?.let {
            fontUiModel = it.toUiModel()
        }
    }

    suspend fun loadBookTitle(reader: ReaderModel) {
        if (reader.bookTitle.isBlank()) {
            // The name is looked up only while the title is blank and is then stored on the
            // reader, so later calls skip the lookup. A null result becomes "".
            reader.bookTitle = bibleSDK.getBookName(reader.bookId).orEmpty()
        }
        // postValue lets this run off the main thread.
        bookTitle.postValue(reader.bookTitle)
    }

    suspend fun loadChapterCount(reader: ReaderModel) {
        // A count of 0 means not loaded yet. If the source returns null, it stays 0 and the next
        // call asks again.
        if (reader.chapterCount == 0) {
            reader.chapterCount = bibleSDK.getChapterCount(reader.bookId) ?: 0
        }
        // Posted even when the count is still 0.
        chapterLoaded.postValue(Unit)
    }

    /**
     * Downloads the chapters around the open one (LoadChaptersLambda) once its chapter count is in:
     * the count's own job (readerLaunchJob) runs beside the verses' and may not have ended yet.
     */
    suspend fun downloadChaptersAround() {
        // The lambda is invoked directly, not launched, so this method suspends until the lambda
        // finishes.
        currentReader?.let { loadChapterCount(it) }
        (LoadChaptersLambda(this, null) as suspend CoroutineScope.() -> Unit).invoke(viewModelScope)
    }

    suspend fun loadTutorialFlag() {
        // Reads true when the key has never been stored.
        shouldShowTutorial = PreferenceStore.getBoolean("should_show_reader_tutorial", true)
    }

    fun applyTextSizeToVerses() {
        // Writes the same size into every verse; an empty map does nothing.
        verseViews.values.forEach { it.textSize.set(textSizeUiModel.textSize) }
    }

    fun syncWithServer(shouldRefresh: Boolean) {
        // With no reader, each value becomes the string "null".
        val paramsMap = mapOf(
            "bookId" to currentReader?.bookId.toString(),
            "chapterId" to currentReader?.chapterId.toString(),
            "versionId" to currentReader?.abbreviation.toString()
        )
        Logger2.d("##SYNC##", "getParamsMap $paramsMap")
        // shouldRefresh reaches only NoNetShownLambda; ReaderActionLambda receives the view model
        // and 1.
        collectWithLoading(
            getChapterVersesUseCase,
            paramsMap,
            ReaderActionLambda(this, 1),
            NoNetShownLambda(shouldRefresh, this),
            viewModelScope
        )
    }

    fun updateVerseHighlight(isHighlighted: Boolean, verse: VerseUIModel, successOnly: Boolean) {
        // Runs on the Default dispatcher, not the main thread.
        viewModelScope.launch(
            Dispatchers.Default,
            block = UpdateItemsLambda(isHighlighted, verse, this@ReaderViewModel, successOnly, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun setReaderSession(reader: ReaderModel) {
        Logger2.d("##SYNC##", "setReaderSession new ${reader.uniqueId}")
        Logger2.d("##SYNC##", "setReaderSession old ${currentReader?.uniqueId}")

        // Tag the log with the calling class's simple name and method
        val message = "session $reader"
        // The frame after this method's own is the caller that gets named in the log tag, however
        // many internal frames the runtime puts before it.
        val trace = Thread.currentThread().stackTrace
        val element = trace[trace.indexOfFirst { it.methodName == "setReaderSession" } + 1]
        val className = element.className
        // "app.reader3.Foo" gives "Foo", and a name with no dot is kept whole.
        val simpleClassName = className.substringAfterLast('.', className)
        val methodName = element.methodName
        Logger2.d("##$simpleClassName##", "[$methodName] : $message")

        // Reloads when the session or the target verse differs, so the same chapter at a new verse
        // reloads too. On the first call currentReader is null, so the check passes unless the new
        // reader's uniqueId and verseId are both null.
        if (currentReader?.uniqueId != reader.uniqueId ||
            currentReader?.verseId != reader.verseId
        ) {
            // Stored before the launch so that a repeated call with the same reader during loading
            // is skipped.
            currentReader = reader
            viewModelScope.launch(block = ReaderLoadLambda(reader, this@ReaderViewModel, null, true) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onCleared() {
        // The player observer is removed before the base class clears.
        removePlayerObserver()
        super.onCleared()
    }

    companion object {


        @JvmStatic
        fun buildVerseLabel(
            isHighlighted: Boolean,
            bookChapterVerse: String,
            verseText: String,
            highlightColor: String
        ): SpannableString {

            // "5" and "In the beginning" become "5. In the beginning".
            val updatedVerse = "$bookChapterVerse. $verseText"

            val spannableString = SpannableString(updatedVerse)

            // Ends the number span after "N." whatever its digit count: "5. text" covers 0
            // until 2 ("5."), "123. text" covers 0 until 4 ("123.").
            spannableString.setSpan(
                VerseNumberSpan(),
                0,
                bookChapterVerse.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (isHighlighted) {
                // Color.parseColor throws IllegalArgumentException on a malformed colour string.
                // The background span covers the number as well as the text.
                spannableString.setSpan(
                    BackgroundColorSpan(Color.parseColor(highlightColor)),
                    0,
                    updatedVerse.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
    }
}
