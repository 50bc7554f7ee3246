/*
 * Gathers the search screen's data: web suggestions, search history, hot words and recently used
 * apps. Suggestions and recent searches catch any exception and return it as Result.error with its
 * message. Suggestions run on Dispatchers.IO for the network call. Recent apps run on
 * Dispatchers.Main because they read the launcher's prediction state and apps view, and
 * getAppUiModel turns their keys into AppIconModel rows.
 */
package ch.android.launcher.search

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.util.AppContextHolder
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.models.AppIconModel
import com.android.launcher3.AppInfo
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.appprediction.PredictionUiStateManager
import com.android.launcher3.graphics.DrawableFactory
import com.android.launcher3.util.ComponentKey
import com.welrovan.android.model.CustomSearch
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result
import dordador.sdk.PopularWordSdk
import history.RecentSearchStore
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * What the search screen shows, from where it comes: web suggestions for the typed text (the
 * suggestion server of the setting search_suggestions_url answers in the OpenSearch form
 * ["query", ["suggestion", ...]]), the search history, the hot words of the popular-word SDK with
 * their pixels, and the apps the user started last as the launcher's predictions hold them.
 */
class SearchScreenRepository(
    private val popularWordSdk: PopularWordSdk,
    private val searchProvider: WebSearchProvider,
    private val recentSearchStore: RecentSearchStore
) : SearchRepository {

    override suspend fun getSearchSuggestions(query: String, maxCount: Int): Result<List<String>> =
        withContext(Dispatchers.IO) {
            try {
                // Either !! throws when no context is held; the catch below turns that into
                // Result.error.
                val context = AppContextHolder.contextReference!!.get()!!
                // The encoded query is appended directly, so the configured URL must end where the
                // query belongs.
                val url = URL(context.getString(R.string.search_suggestions_url) + URLEncoder.encode(query, "UTF-8"))
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // Index 1 of the reply holds the suggestions; a reply without an array there
                    // throws a JSONException, which ends as Result.error.
                    val reply = JSONArray(connection.inputStream.bufferedReader().readText()).getJSONArray(1)
                    // With 8 suggestions and maxCount 5, the first 5 are returned; maxCount 0
                    // gives an empty list, and a negative one makes List throw, ending as
                    // Result.error.
                    Result.success(List(minOf(reply.length(), maxCount)) { reply.getString(it) })
                } finally {
                    // Runs also when reading or parsing fails, so the connection is released
                    // either way.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // An exception without a message yields the text "null".
                Result.error(e.message.toString())
            }
        }

    override suspend fun getRecentSearches(query: String, maxCount: Int): Result<List<CustomSearch>> =
        try {
            Result.success(recentSearchStore.getRecentSearches(query, maxCount))
        } catch (e: Exception) {
            Result.error(e.message.toString())
        }

    override suspend fun getDordaDor(placementId: String, count: Int): Result<List<PopularWord>> {
        val result = PopularWordSdk.getRepository().requestHotword(placementId, count)
        // Null entries of the data are dropped, a null data stays null, and status and message
        // pass through unchanged.
        return Result(result.status, result.data?.filterNotNull(), result.message)
    }

    override suspend fun getRecentApps(count: Int, context: Context, fetchNew: Boolean): Result<List<AppIconModel>> =
        withContext(Dispatchers.Main) {
            val keys = PredictionUiStateManager.INSTANCE.get(context).currentState.apps.map { it.componentKey }
            // take applies after apps the launcher does not list are dropped, so fewer than count
            // may come back.
            Result.success(getAppUiModel(keys, context).take(count))
        }

    /** The launcher's entries of these apps, as the app row shows them; apps it does not list are left out. */
    fun getAppUiModel(componentKeys: List<ComponentKey>, context: Context): List<AppIconModel> {
        // With no Launcher for this context, or no apps view, no apps are returned.
        val appsStore = Launcher.getLauncher(context)?.appsView?.appsStore ?: return emptyList()
        return componentKeys.mapNotNull { appsStore.getApp(it) }.map { it.toAppIconModel(context) }
    }

    private fun AppInfo.toAppIconModel(context: Context) = AppIconModel(
        DrawableFactory.INSTANCE.get(context.applicationContext).newIcon(context.applicationContext, this),
        title.toString(),
        componentName.packageName,
        this
    )

    fun launchApp(appIconModel: AppIconModel, application: Application) {
        // A package without a launch intent is skipped without notice.
        val intent = application.packageManager.getLaunchIntentForPackage(appIconModel.packageName) ?: return
        // NEW_TASK is needed because the activity is started from the application, not from an
        // activity.
        application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun firePopularWordPixels(hotWords: List<PopularWord>, placementId: String, searchSource: String) {
        // Nothing is sent unless the held context exists and is a ContextWrapper; then each hot
        // word gets one tracking call.
        val context = AppContextHolder.contextReference?.get() as? ContextWrapper ?: return
        hotWords.forEach { PopularWordSdk.sendTrackingPixels(context, it) }
    }
}
