package com.android.launcher3.allapps

import android.content.Context
import android.os.Process
import app.search.SearchProviderManager
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.SearchScreenRepository
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.database.LocalAppsRepository
import com.android.launcher3.util.ComponentKey
import dordador.sdk.PopularWordSdk
import history.RecentSearchStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Finds the installed apps whose names hold the query's letters in order, from the local apps
 * index, and hands their components to the callbacks, then (with [webSuggestions]) the web
 * suggestions for the query.
 */
class SearchAlgorithm @JvmOverloads constructor(private val context: Context, private val webSuggestions: Boolean = true) {

    /** The search screen's source of web suggestions (the server of the setting search_suggestions_url). */
    private val suggestionSource by lazy {
        SearchScreenRepository(PopularWordSdk.INSTANCE,
            SearchProviderManager.getInstance(context.applicationContext).getProvider() as WebSearchProvider, RecentSearchStore)
    }
    private var suggestionsJob: Job? = null

    init {
        // Builds the index in the background, so that it is ready for the first query.
        LocalAppsRepository.getLocalApps(context.applicationContext, true)
    }

    fun doSearch(query: String, callbacks: AllAppsSearchBarController.Callbacks) {
        // Keeps the index fresh; a refresh runs in the background at most every five seconds.
        LocalAppsRepository.getLocalApps(context.applicationContext, true)
        val apps = ArrayList<ComponentKey>()
        LocalAppsRepository.getAppSuggestions(query, MAX_RESULTS).forEach { app ->
            app.launcherIntent.component?.let { apps.add(ComponentKey(it, Process.myUserHandle())) }
        }
        callbacks.onSearchResult(query, apps, emptyList())
        if (!webSuggestions) return
        // The query's web suggestions follow once the server answers; a newer query drops them.
        suggestionsJob?.cancel()
        suggestionsJob = MainScope().launch {
            val suggestions = suggestionSource.getSearchSuggestions(query, MAX_SUGGESTIONS).data
            if (!suggestions.isNullOrEmpty()) callbacks.onSearchResult(query, apps, suggestions)
        }
    }

    companion object {
        private const val MAX_RESULTS = 50
        private const val MAX_SUGGESTIONS = 5
    }
}
