/*
 * Keeps the listen screen's state: the current ListenModel, live signals for its book title and
 * chapter count, an auto-play flag and a banner ad setup chosen from remote config at
 * construction. setListenSession logs with its caller's name, skips a model whose uniqueId matches
 * the current one, and otherwise stores it and launches a ListenLoadJob in viewModelScope. The
 * load methods fill a missing title or count on the model from the data source before posting, so
 * later calls reuse the stored value. Clearing the view model detaches the player observer before
 * the parent's cleanup.
 */
package app.listen

import adconfig.AdConfig
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.BibleAudioViewModel
import app.bible.data.BibleDataSource
import app.bible.reader.BibleReaderNavigator
import app.bible.sync.LocalStoreAdapter
import app.bible.sync.VerseRepositoryUseCase
import app.player.PlayerController
import abtest.RemoteConfigs
import com.google.android.gms.ads.AdSize
import com.welrovan.android.teltavo.presentation.models.ListenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2

class ListenViewModel(
        application: Application,
        val readerContinuousAlgorithm: BibleReaderNavigator,
        val bibleSDK: BibleDataSource,
        val insertContinueListeningUseCase: LocalStoreAdapter,
        @JvmField val getChapterVersesUseCase: VerseRepositoryUseCase,
        audioPlayerManager: PlayerController
) : BibleAudioViewModel(audioPlayerManager) {
    @JvmField val application: Application
    @JvmField val autoPlayFlag: ObservableBoolean = ObservableBoolean(false)
    @JvmField val preloadAdsEnabled: ObservableField<Boolean>
    @JvmField val bannerAd: ObservableField<AdConfig>
    @JvmField var currentListen: ListenModel? = null
    val bookTitle = MutableLiveData("")
    val chapterCount = MutableLiveData<Unit>()
    val listenEvent = MutableLiveData<Any>()

    /**
     * Only a null or blank title triggers the lookup; the result is written back onto the model,
     * and a null name becomes an empty string. postValue lets this run off the main thread.
     */
    suspend fun loadBookTitle(listen: ListenModel) {
        if (listen.bookTitle.isNullOrBlank()) {
            val id = listen.bookId
            listen.bookTitle = bibleSDK.getBookName(id).orEmpty()
        }
        bookTitle.postValue(listen.bookTitle)
    }

    suspend fun loadChapterCount(listen: ListenModel) {
        // Zero means not yet loaded; a null count also stores 0, so the next call asks the source
        // again. The posted Unit only signals observers, who read the count from the model.
        if (listen.chapterCount == 0) {
            val id = listen.bookId
            listen.chapterCount = bibleSDK.getChapterCount(id) ?: 0
        }
        chapterCount.postValue(Unit)
    }

    override fun reload() {
        viewModelScope.launch(block = RetryNoNetJob(this@ListenViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    fun currentListenLabel(): String {
        return "${currentListen?.bookTitle} ${currentListen?.chapterId}"
    }

    fun setListenSession(listen: ListenModel) {
        Logger2.d("##SYNC##", "setListenSession new ${listen.uniqueId}")
        Logger2.d("##SYNC##", "setListenSession old ${currentListen?.uniqueId}")
        // Tag the log with the calling class and method names
        val message = "session $listen"
        // The frame after this method's own is the caller, so the log tag names the calling class
        // and method.
        val trace = Thread.currentThread().stackTrace
        // If no frame is named setListenSession, indexOfFirst gives -1 and this reads frame 0.
        val element = trace[trace.indexOfFirst { it.methodName == "setListenSession" } + 1]
        val className = element.className
        val simpleClassName = className.substringAfterLast('.')
        Logger2.d("##$simpleClassName##", "[${element.methodName}] : $message")
        // A match keeps the existing object, so other changed fields on the new model are ignored
        // and no load job starts.
        if (currentListen?.uniqueId == listen.uniqueId) return
        currentListen = listen
        viewModelScope.launch(block = ListenLoadJob(this@ListenViewModel, listen, null, true) as suspend CoroutineScope.() -> Unit)
    }

    init {
        this.application = application
        preloadAdsEnabled = ObservableField(RemoteConfigs.getBoolean("minusone_preloading_ads_enable"))
        bannerAd = run {
            val adSizes = arrayOf(AdSize.LARGE_BANNER, AdSize.BANNER)
            // Both flags read the same key, so with preloading on the banner uses the preload ad
            // unit id.
            val defaultValue = if (RemoteConfigs.getBoolean("minusone_preloading_ads_enable")) {
                RemoteConfigs.getString("bible_listen_top_preload_ad_unit_id")
            } else {
                RemoteConfigs.getString("bible_listen_top_ad_unit_id")
            }
            ObservableField(
                AdConfig(
                    adContainerTag = "BelovedBible",
                    adSizes = adSizes,
                    adId = defaultValue,
                    null
                )
            )
        }
    }

    override fun onCleared() {
        removePlayerObserver()
        super.onCleared()
    }
}
