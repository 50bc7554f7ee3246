/*
 * Turns a typed query into a search URL, opens it and records it. search asks the provider manager
 * for the current provider. For monetised web providers it applies a per-window counter kept in
 * preferences, which picks either the stored base URL or the overflow URL. For providers other
 * than Bing it then appends a Base64 JSON blob of install, theme, experiment and attribution
 * values as param2. openInBrowser then tries a Custom Tab in the default browser or Chrome, then
 * any installed browser, then a WebView, and logs analytics events on each path.
 */
package app.search2

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.search.SearchProvider
import app.search.SearchProviderManager
import app.search3.CustomTabLauncher
import app.search3.ExecutorHolder
import app.search3.WebUtils
import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import ch.android.launcher.globalsearch.providers.web.BingWebSearchProvider
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.SearchActivity
import com.google.gson.Gson
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.model.CustomChromeActionButton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import prefs.SharedPreferencesDataStoreHolder
import util.DateFormatter
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Builds search URLs for global search queries, fires the external search beacon,
 * saves recent searches and opens the results in a browser or a Chrome Custom Tab.
 */
object SearchUtils {
    private const val TAG = "##CustomUrlUtil##"

    @JvmStatic
    fun getSearchProvider(context: Context): SearchProvider {
        // search branches on whether the provider returned here is a WebSearchProvider; any other
        // type yields a null result.
        val provider = SearchProviderManager.getInstance(context)
        return provider.getProvider()
    }

    /**
     * Appends a query string parameter ("q") to the base provider URL.
     */
    @JvmStatic
    fun buildHotwordUrl(url: String, hotword: String): String {
        // appendQueryParameter percent-encodes the hotword and keeps existing parameters, so a
        // base ending in '?a=1' with hotword 'red shoes' becomes '?a=1&q=red%20shoes'.
        val builder = Uri.parse(url).buildUpon()
        return builder.appendQueryParameter("q", hotword).build().toString()
    }

    /**
     * Routes the user to the target [url].
     *
     * If the default browser supports Custom Tabs (and the remote toggle allows using it) or
     * Chrome is installed, opens a Custom Tab with a search action button. Otherwise opens the
     * url in an installed browser, or in a WebView when no browser is found.
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String?, searchSource: String?) {
        val defaultBrowserInfo = WebUtils.getDefaultBrowserInfo(context)
        // Both values come from the optional pair; when either is null, the string template below
        // renders it as 'null', giving 'null-null' with no default browser.
        val browserPackage = defaultBrowserInfo?.first as String?
        val browserVersion = defaultBrowserInfo?.second as String?

        val installedBrowsers = ArrayList<String>()
        // A plain http VIEW intent in the BROWSABLE category is only a probe that any installed
        // browser resolves, so the host never matters.
        val intent = Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"))
        intent.addCategory("android.intent.category.BROWSABLE")

        // MATCH_ALL lists every handler, not only default ones, so all installed browsers are
        // counted.
        val resolveInfos: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        for (info in resolveInfos) {
            val packageName: String = info.activityInfo.packageName
            try {
                // A package removed between the query and this lookup throws NameNotFoundException
                // and is left out of the list.
                val version = context.packageManager.getPackageInfo(packageName, /* flags */ 0).versionName
                // Entries look like 'pkg-1.2', or 'pkg-Unknown' when versionName is null.
                installedBrowsers.add("$packageName-${version ?: "Unknown"}")
            } catch (e: PackageManager.NameNotFoundException) {
                // skip
            }
        }

        // Null when no browser was found; in the fallback branch this null sends the user straight
        // to the WebView.
        val versionsParam = installedBrowsers.joinToString(", ").ifEmpty { null }
        // Built here but logged only after a successful Custom Tab launch, with strvalue3 added
        // once the hosting package is chosen.
        val event = CustomAnalyticsEvent.Event.newEvent("search_browser_source")
            .addProperty("search_src", searchSource)
            .addProperty("strvalue", "$browserPackage-$browserVersion")
            .addProperty("strvalue2", versionsParam)

        // Verify if the default browser supports the Custom Tabs protocol service.
        val supportsCustomTabs = if (RemoteConfigs.getBoolean("platform_search_default_tab_toggle")) {
            // A browser counts as supporting Custom Tabs when its package exports a service for
            // this action.
            val defaultTabIntent = Intent("android.support.customtabs.action.CustomTabsService")
            defaultTabIntent.setPackage(browserPackage)
            val services = context.packageManager.queryIntentServices(defaultTabIntent, /* flags */ 0)
            services.isNotEmpty()
        } else {
            // With the remote toggle off, the default browser is never used for a tab, and only
            // Chrome can host one.
            false
        }

        // Verify if Chrome offers the Custom Tabs service.
        val chromeIntent = Intent("android.support.customtabs.action.CustomTabsService")
        chromeIntent.setPackage("com.android.chrome")
        val chromeServices = context.packageManager.queryIntentServices(chromeIntent, /* flags */ 0)
        val hasChrome = chromeServices.isNotEmpty()

        // When both qualify, the default browser takes precedence over Chrome.
        if (supportsCustomTabs || hasChrome) {
            val customTabLauncher = CustomTabLauncher(context)
            if (supportsCustomTabs) {
                event.addProperty("strvalue3", browserPackage)
                // The launcher is pinned to the chosen package, and strvalue3 records that same
                // package in the event.
                customTabLauncher.packageOverride = browserPackage
            } else {
                customTabLauncher.packageOverride = "com.android.chrome"
                event.addProperty("strvalue3", "com.android.chrome")
            }

            // The action button needs a Bitmap, so the drawable is converted below.
            val buttonDrawable = AppCompatResources.getDrawable(context, 2131231530)
            val buttonIcon: Bitmap? = when (buttonDrawable) {
                is BitmapDrawable -> buttonDrawable.bitmap
                is VectorDrawableCompat, is VectorDrawable -> {
                    val vectorDrawable = buttonDrawable as Drawable
                    // Vector drawables have no backing bitmap, so one is rasterised at the
                    // drawable's intrinsic size.
                    val bitmap = Bitmap.createBitmap(
                        vectorDrawable.intrinsicWidth,
                        vectorDrawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // Bounds default to empty, so without this the vector would draw nothing onto
                    // the canvas.
                    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                    vectorDrawable.draw(canvas)
                    bitmap
                }
                else -> throw IllegalArgumentException("unsupported drawable type")
            }

            // The finally block disconnects the launcher whether the launch succeeds or fails.
            try {
                var actionButton: CustomChromeActionButton? = null
                // Holds the first failure, so that a failure while building the button skips the
                // launch and exactly one exception event is logged.
                var exception: Exception? = null
                try {
                    // With no icon the button stays null and the tab is still launched without it.
                    if (buttonIcon != null) {
                        val searchIntent: Intent = SearchActivity.newIntent(context, true)
                        searchIntent.putExtra("source", "Chrome Custom Tab icon")
                        // Using uptime as the request code gives each call a distinct
                        // PendingIntent instead of updating an earlier one, and FLAG_IMMUTABLE
                        // stops the browser from altering the search intent.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            SystemClock.uptimeMillis().toInt(),
                            searchIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        if (pendingIntent != null) {
                            actionButton = CustomChromeActionButton(buttonIcon, "Search", pendingIntent, true)
                        }
                    }
                } catch (e2: Exception) {
                    exception = e2
                }

                if (exception == null) {
                    try {
                        // The success event is logged only if launch returns without throwing.
                        customTabLauncher.launch(url, 2131100843, actionButton, false)
                        AnalyticsDelegate.logEvent(event)
                    } catch (e3: Exception) {
                        exception = e3
                    }
                }

                if (exception != null) {
                    // Only the exception message is reported, so an exception without a message is
                    // logged with a null value.
                    val exceptionEvent = CustomAnalyticsEvent.Event.newEvent("search_chrome_exception_triggered")
                        .addProperty("strvalue", exception.message)
                    AnalyticsDelegate.logEvent(exceptionEvent)
                }
            } finally {
                // Runs on every exit from the try block, including after a failed launch.
                customTabLauncher.disconnect()
            }
        } else {
            // Reached when neither the default browser (or its toggle) nor Chrome offers the
            // Custom Tabs service.
            val chromeExceptionEvent = CustomAnalyticsEvent.Event.newEvent("search_chrome_exception_triggered")
                .addProperty("strvalue", context.getString(2132018427))
            AnalyticsDelegate.logEvent(chromeExceptionEvent)

            val noBrowserEvent = CustomAnalyticsEvent.Event.newEvent("search_no_browsers_found")
            // No browser is installed at all, so the in-app WebView is used directly.
            if (versionsParam == null) {
                AnalyticsDelegate.logEvent(noBrowserEvent)
                WebUtils.openWebView(context, url, searchSource, true)
            } else {
                try {
                    val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    if (context !is Activity) {
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    viewIntent.setSourceBounds(null)
                    context.startActivity(viewIntent)
                } catch (e4: ActivityNotFoundException) {
                    // If no activity handles this URL, the same WebView fallback as the no-browser
                    // case runs.
                    AnalyticsDelegate.logEvent(noBrowserEvent)
                    WebUtils.openWebView(context, url, searchSource, true)
                }
            }
        }
    }

    @JvmStatic
    fun searchFromAppDrawer(context: Context, query: String): String? {
        // Fixed source values for the app drawer, with search method 'text' and no forced WebView.
        return search(context, query, "search_appdrawer", "text", false, "Appdrawer")
    }

    @JvmStatic
    fun search(
        context: Context,
        query: String,
        searchSource: String = "",
        searchMethod: String?,
        isForceWebViewLaunch: Boolean = false,
        eventSrc: String
    ): String? {
        // URLEncoder uses form encoding, so 'red shoes' becomes 'red+shoes', which is appended
        // as-is to the base URLs below.
        val encodedQuery = URLEncoder.encode(query, "UTF-8")
        // Stays null and is returned as null when the provider is not a WebSearchProvider.
        var freshResult: String? = null
        val invoke = getSearchProvider(context)
        if (invoke is WebSearchProvider) {
            // A forced WebView launch skips the rate limit and the tracking parameters and takes
            // the branch at the end, where the query itself is the URL.
            if (invoke.isMonitisationEnabled && !isForceWebViewLaunch) {
                // When this is null and the limit is not exceeded, the provider's own result URL
                // is used further down.
                val baseQueryUrl: String? = SharedPreferencesDataStoreHolder.get(context).dataStore
                    .getString("yahoo_search_base_url_pref", null)
                val sharedPrefeneceDataStore = SharedPreferencesDataStoreHolder.get(context).dataStore
                val maxAllowedSearches: Int =
                    RemoteConfigs.getInstance().getLong("Search_OverFlow_Max_Allowed_Searches").toInt()
                // The remote value is in minutes, so a value of 60 becomes 3,600,000 ms.
                val searchOverflowTimeFrame: Long =
                    TimeUnit.MINUTES.toMillis(RemoteConfigs.getInstance().getLong("Search_OverFlow_Time_Frame"))
                val currentSearchTime = sharedPrefeneceDataStore.getLong("pref_last_yahoo_search_time", 0L)
                val currentSearchCount = sharedPrefeneceDataStore.getLong("pref_last_yahoo_search_count", 0L)
                val currentTime = System.currentTimeMillis()
                // True once the window that began at the stored time has fully elapsed; a stored
                // time of 0 makes the elapsed span the whole epoch time, so a new window starts.
                val isSearchOverFlow = (currentTime - currentSearchTime) >= searchOverflowTimeFrame

                Logger.log(YahooUrlUtil::class.java.simpleName, "CurrentSearchTime: $currentSearchTime")
                Logger.log(YahooUrlUtil::class.java.simpleName, "previousSearchCount: $currentSearchCount")
                // store new time, and changing nextSearchCount to zero as this is first search in given time frame
                val nextSearchCount = if (isSearchOverFlow) {
                    sharedPrefeneceDataStore.putLong("pref_last_yahoo_search_time", currentTime)
                    0L
                } else {
                    currentSearchCount
                }

                // Counts this search: with a maximum of 5, searches 1 to 5 of a window use the
                // base URL and the 6th onward use the overflow URL until the window elapses. A
                // maximum of 0 makes every search overflow.
                val isSearchCountOverflow = nextSearchCount + 1 > maxAllowedSearches
                if (!isSearchCountOverflow) {
                    Logger.log(YahooUrlUtil::class.java.simpleName, "isSearchOverFlow ? -false")
                } else {
                    Logger.log(YahooUrlUtil::class.java.simpleName, "isSearchOverFlow ? -true")
                }
                // The count is stored even while overflowing, so it keeps rising until a new
                // window resets it.
                sharedPrefeneceDataStore.putLong("pref_last_yahoo_search_count", nextSearchCount + 1)
                Logger.log(YahooUrlUtil::class.java.simpleName, "NewSearchCount: ${nextSearchCount + 1}")

                var rawSearchUrl: String? = if (isSearchCountOverflow) {
                    androidx.datastore.preferences.protobuf.a.z(
                        "using search overflow url - ",
                        YahooUrlUtil.overflowUrl,
                        "YahooUrlUtil"
                    )
                    // The encoded query is concatenated directly, so the overflow URL must end
                    // where the query value begins.
                    YahooUrlUtil.overflowUrl + encodedQuery
                } else {
                    if (baseQueryUrl == null) null else baseQueryUrl + encodedQuery
                }
                if (rawSearchUrl != null) {
                    // Bing keeps the raw URL; every other web provider gets its query rebuilt with
                    // param2 appended.
                    if (invoke !is BingWebSearchProvider) {
                        // Rebuild the query and append the tracking parameters as "param2".
                        val uri = Uri.parse(rawSearchUrl)
                        // Going through a map keeps only the first value of a repeated parameter,
                        // because getQueryParameter returns the first one, and the HashMap does
                        // not keep the original parameter order.
                        val queryParams = HashMap<String, String>()
                        for (name in uri.queryParameterNames) {
                            val queryParameter = uri.getQueryParameter(name)
                            if (queryParameter != null) {
                                queryParams[name] = queryParameter
                            }
                            // Such parameters are left out of the rebuilt URL and reported as an
                            // event.
                            if (queryParameter == null) {
                                val nullParamEvent = CustomAnalyticsEvent.Event.newEvent("param2_null_query_param")
                                    .addProperty("strvalue", uri).addProperty("strvalue2", name)
                                AnalyticsDelegate.logEvent(nullParamEvent)
                            }
                        }
                        // The query is cleared and then re-added from the map, so every surviving
                        // parameter is re-encoded by Uri.Builder.
                        val builder = uri.buildUpon().clearQuery()
                        for ((key, value) in queryParams) {
                            builder.appendQueryParameter(key, value)
                        }
                        val params = YahooUrlUtil.params
                        // Keys written here replace any same-named entries already in the map.
                        params["search_src"] = searchSource
                        val dataStore = SharedPreferencesDataStoreHolder.get(context).dataStore
                        params["app_install_vern"] =
                            dataStore.getString("app_install_version_name_pref", null)
                        params["eventsrc"] = eventSrc
                        params["device_theme"] = if (ui.ThemeHelper.isDarkTheme(context)) "darkmode" else "lightmode"
                        params["launcher_mode"] = dataStore.getString("current_launcher_mode", "just_once")
                        val experiments = HashMap<String, String?>()
                        experiments["ABExp1"] = RemoteConfigs.getString("ABExp1")
                        experiments["ABExp2"] = RemoteConfigs.getString("ABExp2")
                        experiments["ABExp3"] = RemoteConfigs.getString("ABExp3")
                        experiments["ABExp4"] = RemoteConfigs.getString("ABExp4")
                        experiments["ABExp5"] = RemoteConfigs.getString("ABExp5")
                        experiments["ABExp6"] = dataStore.getString("ABExp6", null)
                        // ABExp1 to ABExp5 come from remote config, while ABExp6 and ExpID come
                        // from preferences.
                        experiments["ExpID"] = dataStore.getString("ExpID", null)
                        // Drop experiments without a value.
                        experiments.values.removeAll { it == null }
                        params.putAll(experiments)
                        val mediaSource = SharedPreferencesDataStoreHolder.get(context).dataStore
                            .getString("media_source", "")
                        val campaign = SharedPreferencesDataStoreHolder.get(context).dataStore
                            .getString("campaign", "")
                        val adGroup = SharedPreferencesDataStoreHolder.get(context).dataStore
                            .getString("adgroup", "")
                        val creative = SharedPreferencesDataStoreHolder.get(context).dataStore
                            .getString("creative", "")
                        // The attribution values default to empty strings, so these keys are
                        // present even when no attribution was stored.
                        params["af1"] = mediaSource
                        params["af3"] = campaign
                        params["af4"] = adGroup
                        params["af5"] = creative
                        params["af5"] = creative
                        params["Distribution_Date"] = DateFormatter.format(
                            SharedPreferencesDataStoreHolder.get(context).dataStore.getLong("app_install_time", 0L),
                            "yyyy-MM-dd"
                        )
                        params["search_m"] = searchMethod
                        params["appid"] = RemoteConfigs.getString("analytics_appid")
                        params["onboarding_variant"] =
                            SharedPreferencesDataStoreHolder.get(context).dataStore.getInt("onboarding_variant", -1)
                        // With Gson's default settings, null values such as a missing install
                        // version are left out of the JSON.
                        val json = Gson().toJson(params, HashMap::class.java)
                        val bytes = json.toByteArray(Charsets.UTF_8)
                        // NO_PADDING leaves off the trailing '=' characters and NO_WRAP keeps the
                        // value on one line; '+' and '/' can still appear and are percent-encoded
                        // by appendQueryParameter.
                        val encodedBytes = Base64.encode(bytes, Base64.NO_PADDING or Base64.NO_WRAP)
                        val encodedParams = String(encodedBytes, Charsets.UTF_8)
                        val param2 = Pattern.compile("=").matcher(encodedParams).replaceAll("")
                        builder.appendQueryParameter("param2", param2)
                        rawSearchUrl = builder.toString()
                    }
                    androidx.datastore.preferences.protobuf.a.z(
                        "final url for search is - ",
                        rawSearchUrl,
                        "YahooUrlUtil"
                    )
                }
                // Falls back to the provider's result URL when the count is under the limit and no
                // base URL is stored.
                val url = rawSearchUrl ?: invoke.getResultUrl(encodedQuery)
                freshResult = url
                Log.d(TAG, "final url: $freshResult")
                // The browser opens before the optional remote-flagged task is queued.
                openInBrowser(context, freshResult, searchSource)
                if (RemoteConfigs.getBoolean("fire_external_yahoo_beacon")) {
                    // Submitted to the shared executor, so search does not wait for this task to
                    // finish.
                    ExecutorHolder.executor.submit(androidx.constraintlayout.helper.widget.a(context, 22))
                }
            } else {
                // A forced launch takes the raw query as a ready URL, not its encoded form;
                // otherwise the provider builds the result URL.
                val url: String? = if (isForceWebViewLaunch) query else invoke.getResultUrl(encodedQuery)
                freshResult = url
                openInBrowser(context, url, searchSource)
            }

            // History is skipped for forced launches, since their query is a URL rather than
            // search text.
            if (!isForceWebViewLaunch) {
                // search returns without waiting for the insert to finish.
                GlobalScope.launch {
                    SearchHistorySaver(query).save()
                }
            }
        }
        // The URL that was opened, or null for providers that are not web providers.
        return freshResult
    }
}
