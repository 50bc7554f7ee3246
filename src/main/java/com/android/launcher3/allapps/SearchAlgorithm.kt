package com.android.launcher3.allapps

import android.content.Context
import android.os.Process
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.database.LocalAppsRepository
import com.android.launcher3.util.ComponentKey

/**
 * Finds the installed apps whose names hold the query's letters in order, from the local apps
 * index, and hands their components to the callbacks.
 */
class SearchAlgorithm(private val context: Context) {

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
        // The drawer search has no source of web suggestions; it lists apps only.
        callbacks.onSearchResult(query, apps, emptyList())
    }

    companion object {
        private const val MAX_RESULTS = 50
    }
}
