/*
 * Backs the launcher's search screen: it turns typed text into a list of recent searches and web
 * suggestions, and fills the idle screen with hot words, search history, recent apps, a daily
 * verse block and paged news. Typed text goes in through updateSearchQueryFlow, passes through
 * queryFlow and comes out of searchSuggestionLiveData. App matches take a separate path, from
 * updateAppSuggestionForSearch through the search algorithm callbacks into listOfAppsLiveData. The
 * remote toggle read in buildHomeBlocks sets btfContentEnabled. When it is on, results go out as
 * indexed block updates on updateBlockData; when it is off, they go to the separate LiveData
 * fields. buildHomeBlocks should therefore run before the fetchers, because each of them reads
 * that flag to choose its output.
 */
package ch.android.launcher.search

import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import adconfig.AdConfig
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import animation.PrefsHolder
import app.base.BaseLayoutItem
import app.network.Debouncer
import app.search.SearchProviderManager
import app.search2.SearchUtils
import app.spectrum.SpectrumLauncher
import app.spectrum.SpectrumTrigger
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.variant.ads.NewsInFeedAdPlacement
import ch.android.launcher.search.variant.models.AdItem
import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.FlavourItem
import ch.android.launcher.search.variant.models.NewsItem
import ch.android.launcher.search.variant.models.NewsStateItem
import ch.android.launcher.search.variant.models.SearchHistory
import ch.android.launcher.search.variant.models.SearchHotWords
import ch.android.launcher.search.variant.models.SearchRecentApps
import com.android.launcher3.R
import com.android.launcher3.allapps.SearchAlgorithm
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.util.ComponentKey
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.welrovan.android.model.CustomSearch
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result
import di.UseCaseProvider
import pa.NewsRequest
import history.RecentSearchStore
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import recentsearch.RecentSearchHeaderItem
import dordador.sdk.PopularWordSdk
import usecase.DayVerseUseCase
import usecase.NewsUseCase

class SearchActivityViewModel(application: Application) : AndroidViewModel(application) {

    class AppAction(val actionTitle: String, val actionValue: String)

    enum class SearchState {
        OPEN,
        STARTED_TYPING,
        ENDED_TYPING,
    }

    // setSearchSource(String?) below is the setter callers use; the property's own has another JVM name.
    @set:JvmName("storeSearchSource")
    var searchSource: String = ""

    // Apps only: the screen asks its repository for the web suggestions itself (startSearching).
    val searchAlgorithm: SearchAlgorithm by lazy { SearchAlgorithm(getApplication<Application>(), webSuggestions = false) }
    /**
     * Construction fails with a ClassCastException unless the provider manager returns a
     * WebSearchProvider. Searches, clicks and the repository all use this one instance for URLs
     * and the provider name.
     */
    val searchProvider: WebSearchProvider = SearchProviderManager.getInstance(application).getProvider() as WebSearchProvider
    private val sharedPreference = PrefsHolder.getInstance(application.applicationContext).prefs
    /**
     * Nothing reads this flow until searchSuggestionLiveData is observed. It has no replay, so a
     * value emitted while nothing is collecting is lost.
     */
    val queryFlow = MutableSharedFlow<String>()

    private val _dordaDorLiveData = MutableLiveData<Result<List<BaseLayoutItem>>>()
    private val _listOfAppsLiveData = MutableLiveData<List<AppIconModel>>()
    private val _isInSearchModeLiveData = MutableLiveData<Boolean>()
    private val _allRecentSearchesLiveData = MutableLiveData<List<BaseLayoutItem>>()
    /**
     * Holds the in-flight app search, so that a newer query can cancel it in
     * updateAppSuggestionForSearch.
     */
    private var fetchAppSuggestionsJob: Job? = null
    /**
     * Starts as OPEN and becomes STARTED_TYPING when a one-character query reaches the suggestion
     * pipeline.
     */
    private var searchState = SearchState.OPEN

    private var isSourceFromChromeTab: Boolean = false

    /**
     * Each query is trimmed, debounced and searched. mapLatest cancels a search still running for
     * an older query, so only the newest query's result reaches the LiveData. asLiveData collects
     * only while the LiveData has an active observer.
     */
    val searchSuggestionLiveData: LiveData<Result<List<BaseLayoutItem>>> =
            queryFlow
                    .map { it.trim() }
                    .debounce(SEARCH_DEBOUNCE_MS)
                    .mapLatest { query ->
                        try {
                            // The typing event and the repository calls run off the main thread.
                            // startSearching itself switches back to Main for its repository
                            // calls.
                            withContext(Dispatchers.IO) {
                                if (query.isNotEmpty()) {
                                    // An empty query, such as after the field is cleared, still
                                    // searches but does not count as typing.
                                    checkAndFireStartTypingEvent(query)
                                }
                                startSearching(query)
                            }
                        } catch (e: Throwable) {
                            // Rethrowing keeps mapLatest's cancellation of the older search
                            // working. Swallowing it would post an error for a query that has
                            // already been superseded.
                            if (e is CancellationException) {
                                throw e
                            }
                            // Any other failure becomes an error Result with an empty message, so
                            // the observer sees a failure instead of the flow ending.
                            Result.error("", null)
                        }
                    }
                    .asLiveData()

    /**
     * Created lazily on viewModelScope, so its scheduled work is cancelled with the ViewModel.
     * onClickHotWord runs its click handling through it.
     */
    val scopeDebouncer: Debouncer by lazy { Debouncer(viewModelScope as kotlinx.coroutines.CoroutineScope) }
    var searchText = ""
    var clearButtonClicked = false
    var fromDeleteRecentSearch: Boolean = false
    /**
     * Private and cleared only in checkAndFireStartTypingEvent, so the typing-start event fires at
     * most once for this ViewModel.
     */
    private var fireTypingEvent = true
    private var fireTypingEndEvent = false
    var fireTypingSuggestionShownEvent = true
    var fireAppSuggestionShownEvent = true
    /**
     * isLoading and isPaginationEnded guard loadNews, so only one page request runs at a time and
     * none start after the last page. Their public setters can override both.
     */
    private var isLoading = false
    private var isPaginationEnded = false

    /*BTF*/
    var btfContentEnabled = false
    /**
     * The blocks are placeholders with their content hidden, in a fixed order. updateBlockData's
     * index addresses them: 0 hot words, 1 history, 2 flavour, 3 recent apps, 4 news state.
     * Changing this order means changing every updateBlockData index.
     */
    private val homeBlocksList: List<BaseSearchItem> = ArrayList<BaseSearchItem>().apply {
        add(0, SearchHotWords(hideBlock = true))
        add(1, SearchHistory(hideBlock = true))
        add(2, FlavourItem(hideBlock = true))
        add(3, SearchRecentApps(hideBlock = true))
        add(4, NewsStateItem(true))
    }
    /**
     * Holds null when block content is off. Otherwise it holds the placeholder list followed by
     * news pages and ad items appended by loadNews.
     */
    private val _homeBlocksData = MutableLiveData<List<BaseSearchItem>?>()
    /**
     * No replay and a buffer of 64. With no collector, tryEmit drops the update. With a collector
     * that is 64 updates behind, tryEmit returns false and the update is lost.
     */
    private val _updateBlockData = MutableSharedFlow<Pair<Int, BaseSearchItem>>(0, 64)
    val updateBlockData: SharedFlow<Pair<Int, BaseSearchItem>> = _updateBlockData.asSharedFlow()
    private val _showLoadMoreData = MutableLiveData<Boolean>()
    /** An action row for the screen's text actions (title and value), from a new intent's term; the screen shows the latest. */
    val appAction = MutableSharedFlow<AppAction?>()
    private val newsUseCase: NewsUseCase? by lazy { UseCaseProvider.newsUseCase }
    private val dayVerseUseCase: DayVerseUseCase? by lazy { UseCaseProvider.dayVerseUseCase }

    /**
     * The next news page to request. It starts at 1, goes up after each non-empty page and goes
     * back to 1 in clear().
     */
    private var currentPage = 1
    /**
     * The cap on accumulated news items. loadNews stops paging once loadedNewsItems reaches this
     * size.
     */
    private val maxNews = 100
    val loadedNewsItems: MutableList<NewsItem> = ArrayList()
    private val strNewsFailure by lazy { application.resources.getString(R.string.news_failure_text) }
    private val strHotwordsFailure by lazy { application.resources.getString(R.string.hotwords_failure_text) }
    private val strDayVerseFailure by lazy { application.resources.getString(R.string.day_verse_failure_text) }
    /**
     * Gates the rebuild of the recent-search list in fetchAllRecentSearches. A delete, a keyboard
     * search or clear() sets it to true, and a successful non-empty post sets it to false.
     */
    private var newRecentSearchAvailable = true
    private val searchRepository = SearchScreenRepository(
            PopularWordSdk.INSTANCE,
            searchProvider,
            RecentSearchStore
    )

    /**
     * The app search reports its matches here. Only onSearchResult acts, handing the component
     * keys to updateAppSuggestions; the other callbacks are no-ops.
     */
    val searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks = object : AllAppsSearchBarController.Callbacks {
        override fun onSubmitSearch(): Boolean = true
        override fun onSearchResult(query: String?, apps: ArrayList<ComponentKey>?, suggestions: List<String>?) {
            updateAppSuggestions(apps)
        }

        override fun clearSearchResult() {
        }

        override fun onQueryChanged(query: String?) {
        }

        override fun onSearchBarFocusChanged(hasFocus: Boolean) {
        }
    }

    val dordaDorLiveData: LiveData<Result<List<BaseLayoutItem>>>
        get() = _dordaDorLiveData

    val listOfAppsLiveData: LiveData<List<AppIconModel>>
        get() = _listOfAppsLiveData

    val allRecentSearchesLiveData: LiveData<List<BaseLayoutItem>>
        get() = _allRecentSearchesLiveData

    val homeBlocksData: LiveData<List<BaseSearchItem>?>
        get() = _homeBlocksData

    val showLoadMoreData: LiveData<Boolean>
        get() = _showLoadMoreData

    /**
     * Fires the typing-start analytics event on the first non-empty query. It marks STARTED_TYPING
     * whenever the query is exactly one character long. The query arrives URL-encoded, so a single
     * "é" has length 6 and does not count.
     */
    private fun checkAndFireStartTypingEvent(search: String) {
        if (fireTypingEvent) {
            fireTypingEvent = false
            pushAnalyticsEvent("searchscreen_typing_start")
        }
        if (search.length == 1) {
            searchState = SearchState.STARTED_TYPING
        }
    }

    /**
     * Builds the typed-state list on the Default dispatcher. It puts a header and recent entries
     * first, then a header and the web suggestions that do not already match a recent entry,
     * ignoring case. For example, recent ["Cats"] and suggestions ["cats", "dogs"] give: Recent
     * Searches, Cats (recent, with its timestamp), Search Suggestions, dogs (timestamp 0). A
     * section with no entries gets no header.
     */
    private suspend fun combineSearchResult(
            suggestions: List<String>,
            recentSearches: List<CustomSearch>,
            userInput: String
    ): List<BaseLayoutItem> =
            withContext(Dispatchers.Default) {
                val searchList: ArrayList<BaseLayoutItem> = arrayListOf()

                if (recentSearches.isNotEmpty()) {
                    searchList.add(RecentSearchHeaderItem(RECENT_SEARCH_HEADER))
                    recentSearches.forEach { search ->
                        searchList.add(CustomSearchUiModel(search.searchText, search.timeStamp, true))
                    }
                }

                val webSuggestions = suggestions.filter { suggestion ->
                    recentSearches.none { it.searchText.equals(suggestion, ignoreCase = true) }
                }
                if (webSuggestions.isNotEmpty()) {
                    searchList.add(RecentSearchHeaderItem(SEARCH_SUGGESTIONS))
                    webSuggestions.forEach { suggestion ->
                        searchList.add(CustomSearchUiModel(suggestion, 0L, false))
                    }
                }
                searchList
            }

    /**
     * Asks the repository for up to two matching recent searches and for the configured number of
     * web suggestions. take() applies that count again in case the repository returns more. A null
     * data field becomes an empty list, so a failed call still gives a success Result with fewer
     * rows. The merged list then goes through getModifiedSuggestionList.
     */
    suspend fun startSearching(search: String): Result<List<BaseLayoutItem>> =
            withContext(Dispatchers.Main) {
                val recentSearches =
                        searchRepository.getRecentSearches(search, MAX_HISTORY_SEARCH_WORD_COUNT).data.orEmpty()
                val suggestions =
                        searchRepository.getSearchSuggestions(search, getMaxSuggestion()).data.orEmpty().take(getMaxSuggestion())
                Result.success(
                        getModifiedSuggestionList(
                                combineSearchResult(suggestions, recentSearches, search),
                                search.length
                        )
                )
            }

    fun isRecentAppsEnabled(): Boolean =
            RemoteConfigs.getBoolean("platform_search_screen_open_enable_recent_apps")

    private fun getPopularWordTypingPlacementId(): String =
            if (isSourceFromChromeTab)
                RemoteConfigs.getString("chrome_custom_typing_popular_word_placement_id")
            else RemoteConfigs.getString("search_screen_typing_popular_word_placement_id")

    fun getPopularWordOpenPlacementId(): String =
            if (isSourceFromChromeTab)
                RemoteConfigs.getString("chrome_custom_open_popular_word_placement_id")
            else RemoteConfigs.getString("search_screen_open_popular_word_placement_id")

    fun getScreenOpenRecentSearchEnabled(): Boolean =
            RemoteConfigs.getBoolean("enable_top_recent_suggestion_search_open")

    private fun getNoHotWordsWhenRecentSearches(): Boolean =
            RemoteConfigs.getBoolean("platform_search_screen_no_hotwords_when_recent_searches_visible")

    private fun getPrioritiseAppSuggestions(): Boolean =
            RemoteConfigs.getBoolean("platform_search_screen_typing_prioritise_app_suggestions_enable")

    private fun getPrioritiseAppSuggestionsCount(): Int =
            RemoteConfigs.getInt("platform_search_screen_typing_prioritise_app_suggestions_search_count")

    private fun getPrioritiseAppKeywordsCount(): Int =
            RemoteConfigs.getInt("platform_search_screen_typing_prioritise_app_suggestions_keyword_count")

    private fun getMaxSuggestion(): Int =
            RemoteConfigs.getInt("platform_search_screen_typing_web_suggestion_count")

    private fun isAppSuggestionsEnabled() =
            RemoteConfigs.getBoolean("platform_search_screen_typing_enable_app_suggestions")

    /**
     * Only writes a debug log line on viewModelScope. Null values appear as the text "null" in
     * that line.
     */
    fun pushAnalyticsEvent(actionEvent: String, strValue: String? = null, strValue2: String? = null) {
        viewModelScope.launch { Logger2.debug(actionEvent, "$strValue $strValue2") }
    }

    /**
     * Fetches hot words for a placement on IO and routes them through onResultDordaDor. The show
     * flag controls only the impression pixels, not whether the words are published.
     */
    private suspend fun fetchOpenDordaDor(
            show: Boolean = true,
            placementId: String,
            count: Int = MAX_POPULAR_WORD_COUNT,
    ) {
        withContext(Dispatchers.IO) {
            val result = searchRepository.getDordaDor(placementId, count)
            onResultDordaDor(result)
            if (show) {
                fireHotWordPixels(result.data?.filterIsInstance<PopularWord>(), placementId, searchSource)
            }
        }
    }

    /**
     * Every item in a non-empty result must be a PopularWord, because of the cast. Each item gets
     * the current search mode and the hot-word cell layout. A header goes at index 0 only when the
     * title toggle is on and the configured title is non-empty. With block content on, the list
     * goes to block 0; otherwise it goes to dordaDorLiveData.
     */
    private fun onResultDordaDor(result: Result<List<BaseLayoutItem>>) {
        if (!result.data.isNullOrEmpty()) {
            result.data?.toMutableList()?.let { list ->
                for (item in list) {
                    (item as PopularWord).isInSearchMode = isInSearchMode()
                    item.layoutRes = R.layout.cell_search_popular_word
                }
                if (list.isNotEmpty()) {
                    val title =
                            if (RemoteConfigs.getBoolean("platform_search_screen_open_show_hotwords_title"))
                                RemoteConfigs.getString("hotwords_title")
                            else ""
                    if (title.isNotEmpty()) {
                        list.add(0, RecentSearchHeaderItem(title))
                    }
                }
                if (btfContentEnabled) {
                    updateBlockData(0, SearchHotWords(list, false))
                    return
                }
                _dordaDorLiveData.postValue(Result.success(list))
            }
            return
        }
        // An empty or failed result in block mode posts one failure block, unless the current
        // block list already holds a failed SearchHotWords. Outside block mode the raw result,
        // whether error or empty, goes to the LiveData.
        if (btfContentEnabled) {
            val failedItem = _homeBlocksData.value?.firstOrNull { it is SearchHotWords && it.apiFailure }
            if (failedItem == null) {
                updateBlockData(0, SearchHotWords(emptyList(), false, true, strHotwordsFailure))
            }
        } else {
            _dordaDorLiveData.postValue(result)
        }
    }

    /**
     * The default count is worked out at call time: 10 apps when block content is on, 4 otherwise.
     * When recent apps are turned off remotely, an empty block or an empty list is still posted,
     * so the screen clears its old row.
     */
    private suspend fun fetchRecentApps(
            count: Int = if (btfContentEnabled) APP_SUGGESTION_EXTRA_COUNT else APP_SUGGESTION_MAX_COUNT
    ) {
        withContext(Dispatchers.IO) {
            if (!isRecentAppsEnabled()) {
                if (btfContentEnabled && !isInSearchMode()) {
                    updateBlockData(3, SearchRecentApps())
                } else {
                    _listOfAppsLiveData.postValue(emptyList())
                }
                return@withContext
            }
            Logger2.debug(TAG, "fetching recent apps")
            val appDrawerResult =
                    searchRepository.getRecentApps(count, getApplication<Application>())
            val appList =
                    when (appDrawerResult.status) {
                        Result.Status.SUCCESS -> appDrawerResult.data
                        Result.Status.ERROR -> {
                            Logger2.error(TAG, "Error in fetching trending topics: ${appDrawerResult.message}")
                            null
                        }
                        else -> null
                    }
            // Block 3 is used only on the idle screen with block content on. In search mode the
            // apps go to listOfAppsLiveData, the same stream the typing-time app matches use.
            if (btfContentEnabled && !isInSearchMode()) {
                updateBlockData(3, SearchRecentApps(appList ?: emptyList()))
            } else {
                _listOfAppsLiveData.postValue(appList ?: emptyList())
            }
        }
    }

    /**
     * Only logs the keyword and index. placementId and searchSource are not read here.
     */
    private fun fireAnalyticsForHotWord(
            popularWord: PopularWord,
            index: Int,
            placementId: String,
            searchSource: String,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val hotWord = popularWord.keyword
            Logger2.debug(TAG, "hotword $hotWord index $index")
        }
    }

    /**
     * Fires the repository's impression pixels on Default for a non-empty list. A null or empty
     * list sends nothing.
     */
    fun fireHotWordPixels(hotWords: List<PopularWord>?, placementId: String, searchSource: String) {
        if (!hotWords.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                searchRepository.firePopularWordPixels(hotWords, placementId, searchSource)
            }
        }
    }

    fun notifyRecentSearchUpdated() {
        newRecentSearchAvailable = true
    }

    fun setSourceFromChromeTab(isSourceFromChromeTab: Boolean) {
        this.isSourceFromChromeTab = isSourceFromChromeTab
    }

    /**
     * Null becomes the fixed marker "search_source_empty", so searchSource is never null. This
     * setter is the one callers use; the property's own setter has another JVM name.
     */
    fun setSearchSource(searchSource: String? = null) {
        this.searchSource = searchSource ?: "search_source_empty"
    }

    /**
     * Deletes the share image that shareFlavourContent writes to the cache directory, so it does
     * not outlast the screen.
     */
    override fun onCleared() {
        val file = File(getApplication<Application>().cacheDir, SHARE_FILE_NAME)
        if (file.exists()) {
            file.delete()
            Logger2.debug(TAG, "share.png deleted...")
        }
        super.onCleared()
    }

    /**
     * Reads the block-content toggle first; every fetcher below depends on it. With the toggle on,
     * it posts the placeholders, then starts hot words, history, verse, recent apps and news in
     * that order, 100 ms apart. The hot-word and verse loads start their own coroutines, so they
     * can finish out of order. With the toggle off, it posts null and loads only history, which
     * also triggers hot words, and recent apps.
     */
    fun buildHomeBlocks() {
        viewModelScope.launch(Dispatchers.IO) {
            btfContentEnabled = RemoteConfigs.getBoolean("platform_search_BTF_content_block_toggle")
            if (btfContentEnabled) {
                _homeBlocksData.postValue(homeBlocksList)
                delay(BLOCK_DELAY)
                loadDordaDor()
                delay(BLOCK_DELAY)
                fetchAllRecentSearches()
                delay(BLOCK_DELAY)
                loadFlavourDetails()
                delay(BLOCK_DELAY)
                fetchRecentApps()
                delay(BLOCK_DELAY)
                loadNews()
            } else {
                _homeBlocksData.postValue(null)
                fetchInitialData()
            }
        }
    }

    /**
     * Resets paging and the news cache and marks history for a rebuild. It does not change
     * homeBlocksData or the LiveData already posted.
     */
    fun clear() {
        currentPage = 1
        isLoading = false
        isPaginationEnded = false
        newRecentSearchAvailable = true
        loadedNewsItems.clear()
    }

    /**
     * Empties the store and then posts an empty history block or list. Nothing reloads from the
     * store afterwards.
     */
    fun clearRecentSearches() {
        viewModelScope.launch(Dispatchers.Default) {
            RecentSearchStore.clearAll()
            val placeHolderItems = emptyList<BaseLayoutItem>()
            if (btfContentEnabled) {
                updateBlockData(1, SearchHistory(placeHolderItems, false))
            } else {
                _allRecentSearchesLiveData.postValue(placeHolderItems)
            }
        }
    }

    /**
     * Setting fromDeleteRecentSearch mutes the next recent-suggestion-shown event. Setting
     * newRecentSearchAvailable makes the following fetch rebuild the list without the deleted
     * entry.
     */
    fun deleteSearch(search: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fromDeleteRecentSearch = true
            RecentSearchStore.delete(search)
            pushAnalyticsEvent("search_history_delete_click")
            newRecentSearchAvailable = true
            fetchAllRecentSearches()
        }
    }

    /**
     * Reads up to five recent searches on IO. Outside block mode it also starts the hot-word load.
     * When the no-hotwords-with-history toggle is on, the hot-word pixels fire only if the history
     * read returned null data. Block mode with history turned off gets an empty history block and
     * stops there.
     */
    suspend fun fetchAllRecentSearches() {
        withContext(Dispatchers.IO) {
            Logger2.debug(TAG, "fetching all recent searches")
            val allRecentSearches = searchRepository.getRecentSearches("", MAX_ALL_RECENT_SEARCH_COUNT)

            Logger2.debug(TAG, "fetching all recent searches: btfContentEnabled: $btfContentEnabled")
            Logger2.debug(TAG, "fetching all recent searches: noHotWordsWhenRecentSearches: ${getNoHotWordsWhenRecentSearches()}")
            Logger2.debug(TAG, "fetching all recent searches: screenOpenRecentSearchEnabled: ${getScreenOpenRecentSearchEnabled()}")
            Logger2.debug(TAG, "fetching all recent searches: newRecentSearchAvailable: $newRecentSearchAvailable")

            if (!btfContentEnabled) {
                if (!getNoHotWordsWhenRecentSearches()) {
                    loadDordaDor(true)
                } else {
                    loadDordaDor(allRecentSearches.data == null)
                }
            }

            if (!getScreenOpenRecentSearchEnabled() && btfContentEnabled) {
                val placeHolderItems = emptyList<BaseLayoutItem>()
                updateBlockData(1, SearchHistory(placeHolderItems, false))
                return@withContext
            }
            // The list is rebuilt only while newRecentSearchAvailable is true. A successful but
            // empty read posts nothing and leaves the flag set, so the previously shown list
            // stays. A failed or null read posts an empty list.
            if (getScreenOpenRecentSearchEnabled() && newRecentSearchAvailable) {
                val recentSearchItems: MutableList<BaseLayoutItem>? =
                        when (allRecentSearches.status) {
                            Result.Status.SUCCESS -> {
                                allRecentSearches.data?.map<CustomSearch, BaseLayoutItem> { search ->
                                    val item: BaseLayoutItem =
                                            CustomSearchUiModel(search.searchText, search.timeStamp, true)
                                    item.layoutRes = R.layout.cell_search_result
                                    item
                                }?.toMutableList()
                            }
                            Result.Status.ERROR -> {
                                Logger2.error(TAG, "Error in fetching recent searches: ${allRecentSearches.message}")
                                null
                            }
                            else -> null
                        }

                if (recentSearchItems != null) {
                    if (recentSearchItems.isNotEmpty()) {
                        recentSearchItems.add(0, RecentSearchHeaderItem(RECENT_SEARCH_HEADER))
                        if (btfContentEnabled) {
                            updateBlockData(1, SearchHistory(recentSearchItems, false))
                        } else {
                            _allRecentSearchesLiveData.postValue(recentSearchItems)
                        }
                        newRecentSearchAvailable = false
                    }
                } else {
                    val placeHolderItems = emptyList<BaseLayoutItem>()
                    if (btfContentEnabled) {
                        updateBlockData(1, SearchHistory(placeHolderItems, false))
                    } else {
                        _allRecentSearchesLiveData.postValue(placeHolderItems)
                    }
                }
            }
        }
    }

    /**
     * Runs the history and recent-app loads as two sibling coroutines, so neither waits for the
     * other.
     */
    private fun fetchInitialData() {
        viewModelScope.launch {
            launch {
                fetchAllRecentSearches()
            }
            launch {
                fetchRecentApps()
            }
        }
    }

    /**
     * Opens the provider's search URL for the tapped entry and stores the click time under the
     * shared popular-search timestamp key.
     */
    fun onClickSearch(context: Context, model: CustomSearchUiModel, position: Int) {
        viewModelScope.launch {
            val searchUrl = searchProvider.getSearchUrl(model.searchText)
            SearchUtils.openInBrowser(context, searchUrl, searchSource)
            sharedPreference.putLong(
                    "popular_search_click_timestamp",
                    System.currentTimeMillis()
            )
        }
    }

    /**
     * Stores the typed text before launching the app, so searchText holds the query that led to
     * the launch.
     */
    fun onClickUserApp(appIconModel: AppIconModel, searchText: String) {
        viewModelScope.launch {
            this@SearchActivityViewModel.searchText = searchText
            searchRepository.launchApp(appIconModel, getApplication<Application>())
            pushAnalyticsEvent("search_screen_app_clicked", searchText)
        }
    }

    fun pushKeyBoardSearchEvent() =
            pushAnalyticsEvent("search_screen_keyboard_search_clicked")

    /**
     * A search sent from the keyboard: the web search opens, the history is marked for a refresh
     * and the search is counted.
     */
    fun onKeyboardSearch(context: Context, query: String) {
        viewModelScope.launch {
            val searchId = SearchUtils.search(context, query, searchSource, "text", false, app.search3.SearchUtils.mapSearchSource(searchSource))
            notifyRecentSearchUpdated()
            AnalyticsDelegate.pushSearchCountEvent2(query, -1, "text", "web", searchSource, AnalyticsDelegate.getPartnerType(context), searchProvider.name, searchId, null)
        }
    }

    /**
     * Goes through the scope debouncer, so the Debouncer decides whether rapid repeat taps open
     * the browser more than once. The placement id follows the current search mode. The keyword is
     * appended as an encoded "q" query parameter to the word's redirect URL.
     */
    fun onClickHotWord(context: Context, popularWord: PopularWord, position: Int) {
        with(scopeDebouncer) {
            schedule {
                val placementId =
                        if (isInSearchMode()) getPopularWordTypingPlacementId()
                        else getPopularWordOpenPlacementId()
                fireAnalyticsForHotWord(popularWord, position, placementId, searchSource)
                val redirectUrl = popularWord.redirectUrl
                val keyword = popularWord.keyword
                val searchString =
                        Uri.parse(redirectUrl)
                                .buildUpon()
                                .appendQueryParameter("q", keyword)
                                .build()
                                .toString()

                SearchUtils.openInBrowser(context, searchString, searchSource)
                sharedPreference.putLong(
                        "popular_search_click_timestamp",
                        System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * A news item without a target URL does nothing.
     */
    fun onClickNewsItem(context: Context, newsItem: NewsItem) {
        newsItem.targetUrl?.let { url ->
            SearchUtils.openInBrowser(context, url, searchSource)
        }
    }

    /**
     * Skipped when the screen was opened from a custom tab.
     */
    fun updateSpectrum() {
        if (!isSourceFromChromeTab) {
            SpectrumLauncher.launchTrigger(SpectrumTrigger("SearchScreen"), false)
        }
    }

    fun isSourceFromChromeTab() = isSourceFromChromeTab

    /**
     * Trims the suggestion list only when app matches are showing, the prioritise toggle is on and
     * the query is at least the configured keyword length. The cut keeps the configured count plus
     * one, leaving room for the leading header. With a count of 3 and a 6-row list, 4 rows remain;
     * a list of 4 rows or fewer is unchanged. searchTextLength is the encoded query's length.
     */
    fun getModifiedSuggestionList(listData: List<BaseLayoutItem>?, searchTextLength: Int): List<BaseLayoutItem> {
        var listOfData = listData.orEmpty()
        val apps = listOfAppsLiveData.value
        if (!apps.isNullOrEmpty() &&
                getPrioritiseAppSuggestions() &&
                searchTextLength >= getPrioritiseAppKeywordsCount()
        ) {
            val size = getPrioritiseAppSuggestionsCount() + 1
            if (size < listOfData.size) {
                listOfData = listOfData.subList(0, size)
            }
        }
        return listOfData
    }

    fun pushInitialEvent() = pushAnalyticsEvent("search_screen_open")

    /**
     * Muted for good once a delete has happened, because nothing shown here sets
     * fromDeleteRecentSearch back to false.
     */
    fun pushRecentSearchEvent() {
        if (!fromDeleteRecentSearch) {
            pushAnalyticsEvent("search_screen_recent_suggestion_shown")
        }
    }

    /**
     * Fires once while app suggestions are enabled; a caller can rearm it by setting
     * fireAppSuggestionShownEvent.
     */
    fun pushAppSuggestionShownEvent() {
        if (isAppSuggestionsEnabled() && fireAppSuggestionShownEvent) {
            pushAnalyticsEvent("SearchScreen_AppSuggestions_Shown")
            fireAppSuggestionShownEvent = false
        }
    }

    private fun fireSearchClearedEvent() {
        searchState = SearchState.ENDED_TYPING
        pushAnalyticsEvent(
                "searchscreen_typing_cleared",
                (if (clearButtonClicked) "CrossButton" else null)
        )
        clearButtonClicked = false
    }

    /**
     * The index must match a position in homeBlocksList. The collector decides how the replacement
     * is applied.
     */
    private fun updateBlockData(position: Int, blockData: BaseSearchItem) {
        _updateBlockData.tryEmit(Pair(position, blockData))
    }

    /**
     * Inserts one ad item at the given index only when the in-feed placement is enabled. The ad
     * view is created here with the placement's unit and sizes and travels inside the AdConfig.
     */
    private fun addAdInNewsList(newsList: MutableList<BaseSearchItem>, index: Int): MutableList<BaseSearchItem> {
        val placement = NewsInFeedAdPlacement
        if (placement.isAdEnabled()) {
            val adView = AdManagerAdView(getApplication<Application>())
            val adData = AdConfig(placement.adSource, placement.adSize, placement.adUnit, null)
            adView.adUnitId = adData.adUnitId
            adView.setAdSizes(*adData.adSizes)
            adData.adView = adView
            newsList.add(index, AdItem(adData))
        }
        return newsList
    }

    /**
     * Pages news through the use case. A call made while a page is loading, or after paging has
     * ended, is ignored. Once 100 items are loaded, paging ends without a request. The news state
     * item is captured before the request, and the success path uses it to tell whether block 4 is
     * still hidden. If newsUseCase is null, isLoading stays true and the loading indicator stays
     * posted.
     */
    fun loadNews() {
        if (!isLoading && !isPaginationEnded) {
            isLoading = true
            if (loadedNewsItems.size >= maxNews) {
                isLoading = false
                isPaginationEnded = true
                return
            }
            _showLoadMoreData.postValue(true)
            val newsStateItem =
                    _homeBlocksData.value?.filterIsInstance<NewsStateItem>()?.firstOrNull { it.hideBlock }
            Logger2.info(TAG, "loadNews...")
            newsUseCase?.invoke(
                    scope = viewModelScope,
                    params = NewsRequest(currentPage),
                    onSuccess = { feedList ->
                        viewModelScope.launch {
                            isLoading = false
                            _showLoadMoreData.postValue(false)
                            // An empty page ends paging for good, until clear() or
                            // setPaginationEnded resets it.
                            if (feedList.isEmpty()) {
                                isPaginationEnded = true
                                return@launch
                            }
                            currentPage++
                            val newsBlocks = addAdInNewsList(ArrayList<BaseSearchItem>(feedList), feedList.size / 2)
                            loadedNewsItems.addAll(feedList)
                            if (newsStateItem != null) {
                                updateBlockData(4, NewsStateItem(false))
                            }
                            // The page is appended to whatever block list is current. On a null
                            // list the page becomes the whole list.
                            _homeBlocksData.postValue(_homeBlocksData.value.orEmpty() + newsBlocks)
                        }
                    },
                    onFailure = {
                        isLoading = false
                        _showLoadMoreData.postValue(false)
                        if (loadedNewsItems.isEmpty()) {
                            // A failure shows the failure state only while no news has loaded, and
                            // only once. A failure on a later page keeps the shown items and only
                            // logs.
                            val failedItem =
                                    _homeBlocksData.value?.filterIsInstance<NewsStateItem>()?.firstOrNull { it.apiFailure }
                            if (failedItem == null) {
                                updateBlockData(4, NewsStateItem(false, true, strNewsFailure))
                            }
                        }
                        Logger2.error(TAG, "Unable to connect...")
                        pushAnalyticsEvent("platform_search_BTF_news_API_failure")
                    }
            )
        }
    }

    /**
     * Draws the view at its current size into a PNG in the cache directory, restores the share
     * icon on Main, and opens a chooser sending the image URI and the text. A view with zero width
     * or height makes createBitmap throw, and the catch then only restores the icon. The
     * FileProvider authority is the package name plus ".provider", and the read-grant flag lets
     * the receiving app open the file.
     */
    fun shareFlavourContent(
            shareView: View,
            shareContent: String,
            showShareIcon: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            pushAnalyticsEvent("platform_search_BTF_content_block_shared")
            try {
                val context = shareView.context
                val bitmap =
                        Bitmap.createBitmap(
                                shareView.width,
                                shareView.height,
                                Bitmap.Config.ARGB_8888
                        )
                val canvas = Canvas(bitmap)
                shareView.draw(canvas)
                val file = File(context.cacheDir, SHARE_FILE_NAME)
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                withContext(Dispatchers.Main) { showShareIcon() }
                val imageUri =
                        FileProvider.getUriForFile(
                                context,
                                context.packageName + DOT_PROVIDER,
                                file
                        )
                Intent(Intent.ACTION_SEND).run {
                    type = MIME_TYPE_IMAGE_PNG
                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    putExtra(Intent.EXTRA_TEXT, shareContent)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(this, SHARE_VIA))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { showShareIcon() }
            }
        }
    }

    /**
     * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is needed to start the activity. A
     * missing handler is logged, not thrown.
     */
    fun openFlavourDeeplink(item: FlavourItem) {
        viewModelScope.launch(Dispatchers.IO) {
            pushAnalyticsEvent("platform_search_BTF_content_block_opened")
            val context = getApplication<Application>().applicationContext
            val scheme = item.scheme
            // A blank or null scheme falls back to "teltavo".
            val deeplink = if (scheme.isNullOrBlank()) "teltavo://all" else "$scheme://all"
            val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger2.error(TAG, "No activity for $deeplink")
            }
        }
    }

    /**
     * Runs the function after the delay on the given dispatcher. Because it uses viewModelScope,
     * the call is dropped if the ViewModel is cleared first.
     */
    fun runTaskAfterDelay(dispatcher: CoroutineDispatcher, delay: Long, function: () -> Unit) {
        viewModelScope.launch(dispatcher) {
            kotlinx.coroutines.delay(delay)
            function()
        }
    }

    fun isInSearchModeLiveData(): LiveData<Boolean> = _isInSearchModeLiveData

    /**
     * Back is intercepted only in search mode with block content on, so the screen can leave
     * search mode instead of closing.
     */
    fun isBackIntercept() = isInSearchMode() && btfContentEnabled

    /**
     * Reads the LiveData value, so a mode change posted by updateSearchMode is seen only after
     * that coroutine has run.
     */
    fun isInSearchMode() = _isInSearchModeLiveData.value == true

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun isLoading(): Boolean = isLoading

    fun setPaginationEnded(isPaginationEnded: Boolean) {
        this.isPaginationEnded = isPaginationEnded
    }

    fun isPaginationEnded(): Boolean = isPaginationEnded

    /**
     * Maps each block type to its impression event. Any other block type sends nothing.
     */
    fun pushBlockDataEvent(block: BaseSearchItem) {
        viewModelScope.launch(Dispatchers.Default) {
            when (block) {
                is NewsStateItem -> {
                    pushAnalyticsEvent(
                            "search_screen_btf_element_state",
                            "newsHeader_impress",
                            "newsBlock"
                    )
                }
                is FlavourItem -> {
                    pushAnalyticsEvent(
                            "search_screen_btf_element_state",
                            "dayVerseHeader_impress",
                            "dayVerseBlock"
                    )
                }
                is SearchHotWords -> {
                    pushAnalyticsEvent(
                            "search_screen_btf_element_state",
                            "hotWordsHeader_impress",
                            "hotWordsBlock"
                    )
                }
                is SearchHistory -> {
                    pushAnalyticsEvent(
                            "search_screen_btf_element_state",
                            "searchHistoryHeader_impress",
                            "searchHistoryBlock"
                    )
                }
                is SearchRecentApps -> {
                    pushAnalyticsEvent(
                            "search_screen_btf_element_state",
                            "recentAppsHeader_impress",
                            "recentAppsHeader"
                    )
                }
                is AdItem -> pushAnalyticsEvent("searchscreen_BTF_ads_imp")
            }
        }
    }

    /**
     * On success, block 2 gets a title of the form "book chapter:verse", the verse text and the
     * share text. On failure, one failure block is posted unless the current block list already
     * holds a failed FlavourItem. When dayVerseUseCase is null, nothing is posted.
     */
    private fun loadFlavourDetails() {
        dayVerseUseCase?.invoke(
                scope = viewModelScope,
                params = Unit,
                onSuccess = { model ->
                    val shareContent = buildDayVerseShareContent()
                    val title = "${model.bookName} ${model.chapter}:${model.verse}"
                    updateBlockData(
                            2,
                            FlavourItem(
                                    paragraph = model.title,
                                    title = title,
                                    shareContent = shareContent,
                                    dayVerseObject = model
                            )
                    )
                },
                onFailure = {
                    val failedItem =
                            _homeBlocksData.value?.filterIsInstance<FlavourItem>()?.firstOrNull { item -> item.apiFailure }
                    if (failedItem == null) {
                        updateBlockData(2, FlavourItem(apiFailure = true, failureText = strDayVerseFailure))
                    }
                }
        )
    }

    /**
     * Fills the share string resource with a package name that has any ".dev" removed.
     */
    private fun buildDayVerseShareContent(
    ): String {
        return getApplication<Application>().getString(
                R.string.daily_verse_share_more_content,
                "com.beloved.bible.prayer.verse.android".replace(DOT_DEV, "")
        )
    }

    /**
     * Reads the open-screen placement id on IO and fetches the default five hot words for it.
     */
    private fun loadDordaDor(show: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            val openModePlacementId = getPopularWordOpenPlacementId()
            fetchOpenDordaDor(show, openModePlacementId)
        }
    }

    /**
     * Cancels the previous app search before acting, so a stale search cannot post its matches
     * after a newer query. A non-empty query runs the app search, or posts an empty list when app
     * suggestions are off. An empty query goes back to recent apps: an empty list when they are
     * off, and otherwise a fresh fetch. In block mode the fetch follows a startSearching("") call
     * whose result is discarded.
     */
    fun updateAppSuggestionForSearch(
            searchQuery: String,
            searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks
    ) {
        viewModelScope.launch {
            if (fetchAppSuggestionsJob?.isActive == true) {
                Logger2.debug(TAG, "cancelling fetchAppSuggestionsJob - $fetchAppSuggestionsJob")
                fetchAppSuggestionsJob?.cancel()
            }
            if (searchQuery.isNotEmpty()) {
                if (isAppSuggestionsEnabled()) {
                    // The search is a child of this coroutine, so the cancel above can stop it.
                    fetchAppSuggestionsJob = launch {
                        searchAlgorithm.doSearch(searchQuery, searchAlgorithmCallbacks)
                    }
                } else {
                    _listOfAppsLiveData.postValue(ArrayList())
                }
                return@launch
            }
            if (!isRecentAppsEnabled()) {
                _listOfAppsLiveData.postValue(ArrayList())
                return@launch
            }
            if (btfContentEnabled) {
                startSearching("")
            }
            fetchRecentApps()
        }
    }

    /**
     * Matches arriving after search mode ends are dropped, so they cannot replace the recent-apps
     * row.
     */
    fun updateAppSuggestions(componentKeys: ArrayList<ComponentKey>?) {
        viewModelScope.launch {
            if (isInSearchMode()) {
                if (componentKeys.isNullOrEmpty()) {
                    _listOfAppsLiveData.postValue(ArrayList())
                } else {
                    val appList = searchRepository.getAppUiModel(
                            componentKeys.toList(),
                            getApplication<Application>()
                    )
                    _listOfAppsLiveData.postValue(appList)
                }
            }
        }
    }

    fun updateRecentSearch() {
        viewModelScope.launch {
            launch {
                fetchAllRecentSearches()
            }
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, which setting LiveData.value requires.
     */
    fun updateSearchMode(isSearchMode: Boolean) {
        viewModelScope.launch { _isInSearchModeLiveData.value = isSearchMode }
    }

    /**
     * The text is form-URL-encoded before it enters the pipeline, so a space arrives as "+" and
     * lengths downstream count encoded characters.
     */
    fun updateSearchQueryFlow(str: String) {
        viewModelScope.launch(Dispatchers.IO) {
            queryFlow.emit(URLEncoder.encode(str, "UTF-8"))
        }
    }

    /**
     * Retries the failed block's load. A verse block retries only when its scheme is "teltavo",
     * and other block types are ignored.
     */
    fun onClickApiReload(item: BaseSearchItem) {
        when (item) {
            is SearchHotWords -> loadDordaDor()
            is FlavourItem ->
                    if (item.scheme == "teltavo") {
                        loadFlavourDetails()
                    }

            is NewsStateItem -> loadNews()
        }
    }

    companion object {
        private const val TAG = "##SearchActivityViewModel##"

        /**
         * A zero timeout lets every query through the debounce stage.
         */
        private const val SEARCH_DEBOUNCE_MS = 0L
        private const val DEBOUNCE_DELAY = 500L
        /**
         * The gap between successive block loads in buildHomeBlocks.
         */
        private const val BLOCK_DELAY = 100L
        private const val RECENT_SEARCH_HEADER = "Recent Searches"
        private const val SEARCH_SUGGESTIONS = "Search Suggestions"
        private const val DOT_PROVIDER = ".provider"
        private const val DOT_DEV = ".dev"
        private const val SHARE_FILE_NAME = "share.png"
        private const val MIME_TYPE_IMAGE_PNG = "image/png"
        private const val SHARE_VIA = "Share via"
        /**
         * The number of recent entries shown above the web suggestions while typing.
         */
        private const val MAX_HISTORY_SEARCH_WORD_COUNT = 2
        /**
         * The number of recent searches loaded for the idle-screen history.
         */
        private const val MAX_ALL_RECENT_SEARCH_COUNT = 5
        private const val MAX_POPULAR_WORD_COUNT = 5
        /**
         * The recent-app count outside block mode; the next constant is the count used in block
         * mode.
         */
        private const val APP_SUGGESTION_MAX_COUNT = 4
        private const val APP_SUGGESTION_EXTRA_COUNT = 10
    }

}
