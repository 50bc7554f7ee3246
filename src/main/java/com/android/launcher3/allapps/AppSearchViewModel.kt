/*
 * Backs the app drawer search screen: it turns search results into adapter items, publishes them
 * through two LiveData streams (one for apps, one for text suggestions) and logs search analytics
 * events. A query enters through updateAppSuggestionForSearch, which cancels any still-active
 * search job, then either reloads the recently used apps for an empty query or starts
 * SearchAlgorithm with the caller's callbacks. Result lists come in through onSearchResult. The
 * app stream has three writers: the recent apps list, the collapsed or expanded filtered list, and
 * showMore/showLess. Whichever writes last decides what is shown. Typing analytics use one-shot
 * boolean flags that onTextChanged rearms when the text becomes empty.
 */
package com.android.launcher3.allapps

import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import android.app.Application
import android.content.pm.LauncherActivityInfo
import android.os.Process
import android.os.UserHandle
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.AppInfo
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.appprediction.PredictionUiStateManager
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.compat.UserManagerCompat
import com.android.launcher3.util.ComponentKey
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

class AppSearchViewModel(private val application: Application) : AndroidViewModel(application) {
    /**
     * Built on first use, so creating the view model does not construct the search engine.
     */
    private val searchAlgorithm: SearchAlgorithm by lazy {
        SearchAlgorithm(application)
    }
    /**
     * Each non-empty query replaces this job; an empty query cancels an active one but keeps the
     * reference.
     */
    private var fetchAppSuggestionsJob: Job? = null
    private val allAppsStore: AllAppsStore by lazy {
        AllAppsStore()
    }
    private val _allAppLiveData = MutableLiveData<List<AdapterItem>>()
    private val allAppLiveData: LiveData<List<AdapterItem>> = _allAppLiveData
    private val _suggestionsLiveData = MutableLiveData<List<AdapterItem>>()
    private val suggestionsLiveData: LiveData<List<AdapterItem>> = _suggestionsLiveData
    /**
     * Holds the full result of the latest onSearchResult; the collapsed view shows only its first
     * numberOfApps entries.
     */
    private val filterApps = mutableListOf<AdapterItem>()
    /**
     * Serves as the column count and also as the size of both the collapsed result list and the
     * recent apps list.
     */
    private var numberOfApps = 4
    /**
     * Each of these flags lets its event log once until onTextChanged sees empty text and rearms
     * it. fireTypingEndEvent works the other way round: non-empty text arms it and the cleared
     * event consumes it.
     */
    private var fireTypingEvent = true
    private var fireTypingEndEvent = false
    private var fireTypingSuggestionShownEvent = true
    private var fireAppSuggestionShownEvent = true
    /**
     * Set from outside before the text is cleared, so that the cleared event carries
     * "CrossButton". It is reset once that event is logged.
     */
    var clearButtonClicked = false
    private val recentlySearchedApps = mutableListOf<AdapterItem>()
    /**
     * While true, app results are cut to numberOfApps entries.
     */
    var collapsed = true

    init {
        // Loaded on the main thread. numberOfApps is still 4 here unless setNumberOfColumns has
        // already run.
        viewModelScope.launch {
            getRecentlySearchedApps()
        }
    }

    /**
     * Builds and logs the event on the IO dispatcher so that main-thread callers do not wait on
     * analytics. Each map entry becomes one event property.
     */
    fun pushEvent(name: String, params: Map<String, Any> = emptyMap()) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomAnalyticsEvent.Event.newEvent(name).apply {
                if (params.isNotEmpty()) {
                    params.forEach { (key, value) ->
                        addProperty(key, value)
                    }
                }
            }.apply {
                AnalyticsDelegate.logEvent(this)
            }
        }
    }

    private fun fireTypingStartEvent() {
        if (fireTypingEvent) {
            fireTypingEvent = false
            CustomAnalyticsEvent.Event.newEvent("appdrawer_search_typing_start")
                .addProperty("search_src", "search_appdrawer")
                .apply {
                    AnalyticsDelegate.logEvent(this)
                }
        }
    }

    private fun fireTypingClearedEvent() {
        if (fireTypingEndEvent) {
            fireTypingEndEvent = false
            CustomAnalyticsEvent.Event.newEvent("appdrawer_search_typing_cleared")
                .addProperty("search_src", "search_appdrawer")
                .addProperty(
                    "strvalue",
                    if (clearButtonClicked) "CrossButton" else null
                )
                .apply {
                    AnalyticsDelegate.logEvent(this)
                }
            clearButtonClicked = false
        }
    }

    fun pushAppSuggestionShownEvent() {
        if (fireAppSuggestionShownEvent) {
            fireAppSuggestionShownEvent = false
            CustomAnalyticsEvent.Event.newEvent("appdrawer_typing_app_suggestion_shown")
                .addProperty("search_src", "search_appdrawer")
                .apply {
                    AnalyticsDelegate.logEvent(this)
                }
        }
    }

    /**
     * Example: typing "a", then "ab", then clearing logs typing_start once on "a" and
     * typing_cleared once on "". The next non-empty text logs typing_start again.
     */
    fun onTextChanged(search: String) {
        if (search.isEmpty()) {
            fireTypingEvent = true
            fireTypingSuggestionShownEvent = true
            fireAppSuggestionShownEvent = true
            // Runs after the flags are rearmed and logs only if the text was non-empty at some
            // point since the last clear.
            fireTypingClearedEvent()
        } else {
            fireTypingEndEvent = true
            fireTypingStartEvent()
        }
    }

    fun setNumberOfColumns(columns: Int) {
        numberOfApps = columns
    }

    fun onAppIconClick() {
        CustomAnalyticsEvent.Event.newEvent("appdrawer_typing_app_suggestion_used")
            .addProperty(
                "search_src",
                "search_appdrawer"
            ).apply {
                AnalyticsDelegate.logEvent(this)
            }
    }

    /**
     * A null apps list leaves both filterApps and the app stream unchanged. Suggestions are always
     * republished, as an empty list when they are null.
     */
    fun onSearchResult(apps: ArrayList<ComponentKey>?, suggestions: List<String>?) {
        viewModelScope.launch {
            apps?.apply {
                filterApps.clear()
                getFiltersApps(apps).forEach {
                    filterApps.add(AdapterItem.AllAppItem(appInfo = it))
                }
                // Example: with numberOfApps at 4 and 10 matches, a collapsed drawer gets the
                // first 4 and an expanded one gets all 10.
                _allAppLiveData.value = if (collapsed) {
                    filterApps.take(numberOfApps)
                } else {
                    filterApps
                }
            }
            val suggestionListToShow: MutableList<AdapterItem> = mutableListOf()
            suggestions?.apply {
                forEach {
                    suggestionListToShow.add(AdapterItem.SearchSuggestionItem(suggestion = it))
                }
            }
            // The suggestion-shown event fires on the first result after the text was last
            // emptied, even when that result has no suggestions.
            if (fireTypingSuggestionShownEvent) {
                CustomAnalyticsEvent.Event.newEvent("appdrawer_typing_search_suggestion_shown")
                    .addProperty(
                        "search_src",
                        "search_appdrawer"
                    ).apply {
                        AnalyticsDelegate.logEvent(this)
                    }
                fireTypingSuggestionShownEvent = false
            }
            // At most five suggestions are published; from 7, the first 5 are kept in the given
            // order.
            _suggestionsLiveData.value = suggestionListToShow.take(5)
        }
    }

    /**
     * Apps already in the launcher's app store are added right away. For other keys, the matching
     * activity is looked up for the current user only, and its AppInfo is added once its title
     * and icon are loaded.
     */
    private fun getFiltersApps(apps: List<ComponentKey>?): List<AppInfo> {
        val launcher = Launcher.getLauncher(application)
        val launcherAppsCompat: LauncherAppsCompat = LauncherAppsCompat.getInstance(application)
        val userHandle: UserHandle = Process.myUserHandle()
        val cache = LauncherAppState.getInstance(application).iconCache
        val quietModeEnabled =
            UserManagerCompat.getInstance(application).isQuietModeEnabled(userHandle)
        val list = mutableListOf<AppInfo>()
        // Keys keep their input order. A key found neither in the app store nor among its
        // package's activities is dropped.
        apps?.forEach { key ->
            launcher?.appsView?.appsStore?.getApp(key)?.let {
                list.add(it)
                return@forEach
            }
            // Activities are looked up for the process's own user, not for the user stored in the
            // key.
            val activityList: List<LauncherActivityInfo> = launcherAppsCompat.getActivityList(
                key.componentName.packageName, userHandle
            )
            for (activityInfo in activityList) {
                if (activityInfo.componentName == key.componentName) {
                    val info = AppInfo(activityInfo, userHandle)
                    // Load title and icon, then add the app
                    cache.getTitleAndIcon(info, false)
                    list.add(info)
                    break
                }
            }
        }
        // Unless the remote flag is on, the launcher's own component is removed from the results.
        return if(RemoteConfigs.getBoolean("Platform_Icon_Show_in_Appdrawer")) {
            list
        }else{
            list.filter { it.componentName != Launcher.getLauncherIntent().component }.toList()
        }
    }

    private fun getRecentlySearchedApps() {
        val launcher = Launcher.getLauncher(application)
        // The launcher filter runs before the limit below, so the launcher cannot use up one of
        // the numberOfApps slots.
        val recentlyAddedApps = PredictionUiStateManager.INSTANCE.get(application).currentState.run {
            if(RemoteConfigs.getBoolean("Platform_Icon_Show_in_Appdrawer")){
                this.apps
            }else{
                this.apps.filter {
                    it.componentKey.componentName != Launcher.getLauncherIntent().component
                }
            }
        }
        val recentApps = mutableListOf<AppInfo>()
        // The limit is applied before the store lookup, so a predicted app missing from the store
        // shortens the list: 4 predictions with one missing give 3 items.
        recentlyAddedApps.stream().limit(numberOfApps.toLong()).iterator()
            .forEachRemaining { mapper ->
                mapper.componentKey?.let { componentKey ->
                    launcher?.appsView?.appsStore?.getApp(componentKey)?.let {
                        recentApps.add(it)
                    }
                }
            }
        // The list is cleared and refilled in place, so showRecentlySearchedApp publishes this
        // same list object.
        recentlySearchedApps.clear()
        recentApps.map { appInfo ->
            recentlySearchedApps.add(AdapterItem.AllAppItem(appInfo = appInfo))
        }
        // postValue is used; this runs on the main thread, both from the coroutine in init and
        // from search updates.
        _allAppLiveData.postValue(recentlySearchedApps)
    }

    fun getFilteredApps() = filterApps

    fun getAllAppLiveData() = allAppLiveData

    fun getSuggestionsLiveData() = suggestionsLiveData

    /**
     * Republishes the list from the last getRecentlySearchedApps call without reloading
     * predictions.
     */
    fun showRecentlySearchedApp() {
        _allAppLiveData.value = recentlySearchedApps
    }

    /**
     * Publishes the whole filtered list. It does not change collapsed, so the next onSearchResult
     * is sized by that field alone.
     */
    fun showMore() {
        _allAppLiveData.value = filterApps
    }

    /**
     * Cuts the published list back to numberOfApps entries; filterApps itself keeps every entry.
     */
    fun showLess() {
        _allAppLiveData.value = filterApps.take(numberOfApps)
    }

    fun updateAppSuggestionForSearch(
        searchQuery: String,
        searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks
    ) {
        viewModelScope.launch {
            // A search from an earlier query that is still active is cancelled before the new
            // query is handled, even when the new query is empty.
            fetchAppSuggestionsJob?.let {
                if(it.isActive){
                    Logger.log(TAG,"cancelling fetchAppSuggestionsJob - $fetchAppSuggestionsJob")
                    fetchAppSuggestionsJob?.cancel()
                }
            }

            if(searchQuery.isEmpty()){
                //Show recently searched app instead of suggestions
                getRecentlySearchedApps()
            }else{
                //Run the search as a job that the next query can cancel
                fetchAppSuggestionsJob = launch {
                    searchAlgorithm.doSearch(searchQuery,searchAlgorithmCallbacks)
                }
            }
        }
    }


    /**
     * The adapter picks a row layout from viewType; each subclass defaults it to its matching
     * constant.
     */
    sealed class AdapterItem(open val viewType: Int) {

        data class AllAppItem(
            override val viewType: Int = VIEW_TYPE_APPS,
            val appInfo: AppInfo,
        ) : AdapterItem(viewType)

        data class SearchSuggestionItem(
            override val viewType: Int = VIEW_TYPE_SUGGESTION,
            val suggestion: String
        ) : AdapterItem(viewType)

        /**
         * title is a string resource id, not the text itself.
         */
        data class HeaderItem(
            override val viewType: Int = VIEW_TYPE_HEADER,
            @StringRes val title: Int
        ) : AdapterItem(viewType)
    }

    companion object {
        private const val TAG = "AppSearchViewModel"
        const val VIEW_TYPE_APPS = 1
        const val VIEW_TYPE_SUGGESTION = 2
        const val VIEW_TYPE_HEADER = 3
    }
}
