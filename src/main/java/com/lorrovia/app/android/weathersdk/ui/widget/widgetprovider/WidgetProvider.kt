/*
 * Renders a home-screen widget that shows a clock plus current weather, and handles the broadcasts
 * its own buttons send back. Every broadcast enters through onReceive and handleIntent, which
 * first lets the AppWidgetProvider base dispatch system updates to onUpdate, then switches on the
 * intent action. Refresh taps are debounced per widget, time and weather taps go to a deep link or
 * the device clock app, and deletion cancels the widget's scheduled work. refreshWidget and the
 * companion builders produce full RemoteViews, each re-attaching the click PendingIntents that
 * route back here. The only state kept across broadcasts is the per-widget refresh timestamp map
 * in the companion.
 */
package com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider

import app.analytics.SurveyUtils
import sdk.WeatherSdk
import state.WidgetState
import app.network.monitor.NetworkMonitor
import app.weather.widget2.WidgetUpdateScheduler
import app.widget.WidgetIdAdder
import app.widget.WidgetIdRemover
import app.widget.WidgetRefresher
import app.widget.WorkspacePositionRemover
import utils.getClockAppIntent
import logging.Logger
import sd.H_2
import sd.Q_2
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import com.lorrovia.app.android.weathersdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

class WidgetProvider : AppWidgetProvider() {

    /**
     * Scope for the work launched by handleIntent, refreshWidget and handleRedirect; onReceive
     * returns without waiting for those jobs.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(H_2.d())
    val tag = WidgetProvider::class.java.simpleName

    /**
     * Points at the companion map, so the 500 ms debounce below compares against taps seen by
     * earlier receiver instances.
     */
    val lastUpdateTimes = sharedLastUpdateTimes
    val widgetIds = mutableListOf<Int>()
    val lock = ReentrantLock()

    /**
     * Delegates everything to handleIntent, so the base-class dispatch and the custom actions are
     * handled in one place.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        handleIntent(context, intent)
    }

    fun handleIntent(
        context: Context?,
        intent: Intent?,
    ) {
        // Called first so the base class still routes standard widget broadcasts, such as updates,
        // to onUpdate before the custom action switch runs.
        super.onReceive(context, intent)
        // System and try-again broadcasts carry the id under EXTRA_APPWIDGET_ID, but the time and
        // weather click intents built below put it under widget_id instead. For those taps
        // widgetId is INVALID_APPWIDGET_ID, and only widgetIdFromPending holds the real id.
        val widgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val widgetIdFromPending = intent?.getIntExtra("widget_id", -1)

        Logger.debug(WidgetProvider::class.java.name, "Received intent id- $widgetId")
        // widgetId is null only when intent is null, since getIntExtra falls back to its default;
        // a missing context also skips all handling.
        if (widgetId != null && context != null) {
            when (intent?.action) {
                "refresh_action" -> {
                    trackEvent("platform_manual_weather_widget_refresh_click")
                    // Among the intents built in this file, only the try-again button sends
                    // refresh_action with EXTRA_APPWIDGET_ID, so a refresh without that extra does
                    // nothing beyond the tracked click.
                    if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                        // Repeated refresh taps within 500 ms are ignored
                        if (lastUpdateTimes.containsKey(widgetId)) {
                            val currentTime = System.currentTimeMillis()
                            val lastUpdateTime = lastUpdateTimes[widgetId] ?: 0L
                            // The stamp is written only when a refresh goes through, so the window
                            // is measured from the last accepted tap. With the last refresh at
                            // 1000 ms, a tap at 1300 gives 300 and is dropped, while one at 1600
                            // gives 600 and refreshes; a gap of exactly 500 is still dropped.
                            if (currentTime - lastUpdateTime > 500) {
                                lastUpdateTimes[widgetId] = System.currentTimeMillis()
                                refreshWidget(context, widgetId, AppWidgetManager.getInstance(context))
                            }
                        } else {
                            // The first tap seen for this widget in the process refreshes at once
                            // and starts its debounce window.
                            lastUpdateTimes[widgetId] = System.currentTimeMillis()
                            refreshWidget(context, widgetId, AppWidgetManager.getInstance(context))
                        }
                    }
                }

                ACTION_TIME_CLICK -> {
                    trackEvent("platform_manual_weather_widget_click")
                    // With no stored app_scheme the whole branch is skipped, so the tap opens
                    // nothing; handleRedirect behaves the same way.
                    val appSchemeParameter =
                        PreferenceManager.getDefaultSharedPreferences(context).getString("app_scheme", null)

                    appSchemeParameter?.let { deeplink ->
                        if (WeatherSdk.communicator == null) Logger.error("##WeatherSDK##", "communicator object is null")
                        // A null communicator makes the let yield null, so anything other than a
                        // true result from openClockHome falls through to the clock-app fallback.
                        if (WeatherSdk.communicator?.let { SurveyUtils.openClockHome(context, deeplink) } != true) {
                            // This local intent shadows the broadcast intent parameter inside this
                            // block.
                            val intent = context.packageManager.getClockAppIntent()

                            if (intent != null) {
                                // Lower-cased with Locale.ROOT so the event value does not change
                                // with the device language.
                                val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
                                trackEvent("platform_manual_weather_widget_time_click", manufacturer)
                                context.startActivity(intent)
                            } else {
                                trackEvent("platform_manual_weather_widget_time_click", "platform weather screen")
                                // When no clock app resolves, the time tap behaves like a weather
                                // tap and uses the id from the widget_id extra.
                                handleRedirect(context, widgetIdFromPending)
                            }
                        } else {
                            // The deep link was handled, so only the event is recorded, with the
                            // link as its value.
                            trackEvent("platform_manual_weather_widget_time_click", deeplink)
                        }
                    }
                }

                ACTION_WEATHER_CLICK -> {
                    trackEvent("platform_manual_weather_widget_click")
                    // Weather taps log both the generic widget click and the specific weather
                    // click before redirecting.
                    trackEvent("platform_manual_weather_widget_weather_click")
                    handleRedirect(context, widgetIdFromPending)
                }

                REFRESH_REDIRECT -> {
                    // Same redirect as a weather tap, but only the generic click event is logged.
                    trackEvent("platform_manual_weather_widget_click")
                    handleRedirect(context, widgetIdFromPending)
                }

                AppWidgetManager.ACTION_APPWIDGET_DELETED -> {
                    Logger.debug(
                        "com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker",
                        "canceling worker for widget",
                    )
                    // Cancels every WorkManager job carrying this widget's tag; cancellation
                    // matches on the exact tag string.
                    WorkManager.getInstance(context).cancelAllWorkByTag("WEATHER_TIME_WIDGET_UPDATE_WORK_$widgetId")
                    // The two removals run as separate coroutines with no ordering between them,
                    // and onReceive returns before either finishes.
                    coroutineScope.launch(Q_2.c) {
                        WidgetIdRemover(widgetId).remove()
                    }

                    coroutineScope.launch(Q_2.c) {
                        WorkspacePositionRemover(widgetId).remove()
                    }
                }
            }
        }
    }

    /**
     * Shows an interim view right away and asks WidgetUpdateScheduler for fresh data, or shows the
     * no-internet error when NetworkMonitor reports no connection.
     */
    fun refreshWidget(
        context: Context,
        widgetId: Int,
        appWidgetManager: AppWidgetManager,
    ) {
        if (NetworkMonitor.isNetworkAvailable.get()) {
            // The weather fields and try-again button are hidden while data loads; only the clock
            // and the click targets stay active.
            val views =
                RemoteViews(context.packageName, R.layout.weather_time_widget).apply {
                    setViewVisibility(R.id.temp, View.GONE)
                    setViewVisibility(R.id.condition, View.GONE)
                    setViewVisibility(R.id.location, View.GONE)
                    setViewVisibility(R.id.weatherImage, View.GONE)
                    setViewVisibility(R.id.tryAgain, View.GONE)
                    // TextClock setters are invoked by name through RemoteViews. In 12-hour mode
                    // the pattern h:mm omits the AM/PM marker, which the separate amPmTextClock
                    // shows instead.
                    val is24Hour = DateFormat.is24HourFormat(context)
                    if (is24Hour) {
                        setCharSequence(R.id.textclock, "setFormat24Hour", "HH:mm")
                        setViewVisibility(R.id.amPmTextClock, View.GONE)
                    } else {
                        setCharSequence(R.id.textclock, "setFormat12Hour", "h:mm")
                        setViewVisibility(R.id.amPmTextClock, View.VISIBLE)
                    }
                    setViewVisibility(R.id.textclock, View.VISIBLE)
                    // updateAppWidget below replaces the whole view set, so every layout built in
                    // this file re-attaches both click intents; otherwise taps would stop reaching
                    // handleIntent.
                    setOnClickPendingIntent(R.id.clickableTime, createTimeClickIntent(context, widgetId))
                    setOnClickPendingIntent(R.id.topBar, createWeatherClickIntent(context, widgetId))
                }

            appWidgetManager.updateAppWidget(widgetId, views)
            Logger.debug(WidgetProvider::class.java.name, "Refreshing widget Data, widgetID - $widgetId")
            // Runs after the view is pushed, so the cleared layout is visible while the scheduled
            // work fetches data.
            WidgetUpdateScheduler.enqueueUpdate(context, widgetId, false)
        } else {
            if (WeatherSdk.communicator == null) Logger.error("##WeatherSDK##", "communicator object is null")
            WeatherSdk.communicator?.let { SurveyUtils.trackEvent(it, "platform_manual_weather_widget_nointernet_message_shown", null, null, null, null, 0) }
            val views =
                buildErrorViews(
                    context,
                    widgetId,
                    context.getString(R.string.no_internet_message),
                )
            appWidgetManager.updateAppWidget(widgetId, views)
        }
        // Runs in both branches, so the widget is registered with WidgetIdAdder whether or not the
        // network was up.
        coroutineScope.launch(Q_2.c) {
            WidgetIdAdder(this@WidgetProvider, widgetId).add()
        }
    }

    /**
     * widgetId may be -1 when the broadcast lacked the widget_id extra; it is passed on unchanged.
     */
    fun handleRedirect(
        context: Context,
        widgetId: Int?,
    ) {
        val appSchemeParameter =
            PreferenceManager.getDefaultSharedPreferences(context).getString("app_scheme", null)
        appSchemeParameter?.let { deeplink ->
            if (WeatherSdk.communicator == null) Logger.error("##WeatherSDK##", "communicator object is null")
            // A missing communicator or a false result from openWeatherWidgetLink falls back to
            // WidgetRefresher, launched in the scope's own context.
            if (WeatherSdk.communicator?.let { SurveyUtils.openWeatherWidgetLink(context, deeplink) } != true) {
                coroutineScope.launch {
                    WidgetRefresher(context, deeplink, widgetId).refresh()
                }
            }
        }
    }

    /**
     * System update path: each listed id is refreshed without the 500 ms debounce, which applies
     * only to manual refresh taps.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        for (widgetId in appWidgetIds) {
            refreshWidget(context, widgetId, appWidgetManager)
        }
    }

    /**
     * Every event in this file goes through here; with no communicator, the error is logged and
     * the event is dropped.
     */
    fun trackEvent(
        eventName: String,
        value: String? = null,
    ) {
        if (WeatherSdk.communicator == null) Logger.error("##WeatherSDK##", "communicator object is null")
        val communicator = WeatherSdk.communicator
        communicator?.let {
            SurveyUtils.trackEvent(communicator, eventName, value, null, null, null, 0)
        }
    }

    companion object {
        /**
         * These action strings are matched by handleIntent's when, so renaming one breaks the taps
         * that send it.
         */
        const val ACTION_TIME_CLICK = "action_time_click"
        const val ACTION_WEATHER_CLICK = "action_weather_click"
        const val REFRESH_REDIRECT = "refresh_redirect"
        const val NO_ID = 0

        // Kept for the whole process, since a new receiver instance handles each broadcast.
        private val sharedLastUpdateTimes = mutableMapOf<Int, Long>()

        /**
         * Error layout shared by refreshWidget and buildRemoteViews. It hides the weather fields
         * and shows the message and a try-again button, while keeping the clock and click targets
         * working.
         */
        fun buildErrorViews(
            context: Context,
            widgetId: Int,
            message: String,
        ): RemoteViews =
            RemoteViews(context.packageName, R.layout.weather_time_widget).apply {
                setViewVisibility(R.id.temp, View.GONE)
                setViewVisibility(R.id.location, View.GONE)
                setViewVisibility(R.id.condition, View.GONE)
                setViewVisibility(R.id.location, View.GONE)
                setViewVisibility(R.id.weatherImage, View.GONE)
                setTextViewText(R.id.errorMessage, message)
                setViewVisibility(R.id.tryAgain, View.VISIBLE)

                val refreshIntent = Intent(context, WidgetProvider::class.java).apply {
                    action = "refresh_action"
                    // Put under EXTRA_APPWIDGET_ID so handleIntent's refresh branch sees a valid
                    // id and applies the debounce.
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    putExtra("refresh_scr", "try_again_btn")
                }

                // The request code is the widget id, so each widget gets its own PendingIntent.
                // FLAG_UPDATE_CURRENT rewrites its extras in place, and FLAG_IMMUTABLE stops the
                // holder from altering them.
                val refreshPendingIntent = PendingIntent.getBroadcast(
                    context,
                    widgetId,
                    refreshIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

                setOnClickPendingIntent(R.id.tryAgain, refreshPendingIntent)

                val is24Hour = DateFormat.is24HourFormat(context)
                if (is24Hour) {
                    setCharSequence(R.id.textclock, "setFormat24Hour", "HH:mm")
                    setViewVisibility(R.id.amPmTextClock, View.GONE)
                } else {
                    setCharSequence(R.id.textclock, "setFormat12Hour", "h:mm")
                    setViewVisibility(R.id.amPmTextClock, View.VISIBLE)
                }
                setViewVisibility(R.id.textclock, View.VISIBLE)
                setOnClickPendingIntent(R.id.clickableTime, createTimeClickIntent(context, widgetId))
                setOnClickPendingIntent(R.id.topBar, createWeatherClickIntent(context, widgetId))
            }

        /**
         * Maps a WidgetState to a layout. hasData is checked before noInternet, so a state with
         * both flags set shows the data.
         */
        fun buildRemoteViews(
            context: Context,
            state: WidgetState,
            widgetId: Int,
        ): RemoteViews {
            val views =
                when {
                    state.hasData -> {
                        val weather = state.weatherData

                        // hasData without weatherData falls back to the try-again error rather
                        // than an empty layout.
                        if (weather != null) {
                            RemoteViews(
                                context.packageName,
                                R.layout.weather_time_widget,
                            ).apply {

                                setTextViewText(
                                    R.id.temp,
                                    weather.temperature,
                                )

                                setTextViewText(
                                    R.id.condition,
                                    weather.condition,
                                )

                                setImageViewResource(
                                    R.id.weatherImage,
                                    weather.iconRes,
                                )

                                val is24Hour = DateFormat.is24HourFormat(context)

                                if (is24Hour) {
                                    setCharSequence(
                                        R.id.textclock,
                                        "setFormat24Hour",
                                        "HH:mm",
                                    )
                                    setViewVisibility(
                                        R.id.amPmTextClock,
                                        View.GONE,
                                    )
                                } else {
                                    setCharSequence(
                                        R.id.textclock,
                                        "setFormat12Hour",
                                        "h:mm",
                                    )
                                    setViewVisibility(
                                        R.id.amPmTextClock,
                                        View.VISIBLE,
                                    )
                                }

                                setViewVisibility(
                                    R.id.textclock,
                                    View.VISIBLE,
                                )

                                // INVISIBLE, unlike GONE, keeps the button's space so the rest of
                                // the layout does not shift.
                                setViewVisibility(
                                    R.id.tryAgain,
                                    View.INVISIBLE,
                                )

                                setViewVisibility(
                                    R.id.temp,
                                    View.VISIBLE,
                                )

                                setViewVisibility(
                                    R.id.condition,
                                    View.VISIBLE,
                                )

                                setViewVisibility(
                                    R.id.location,
                                    View.VISIBLE,
                                )

                                setViewVisibility(
                                    R.id.weatherImage,
                                    View.VISIBLE,
                                )

                                setOnClickPendingIntent(
                                    R.id.clickableTime,
                                    createTimeClickIntent(
                                        context,
                                        widgetId,
                                    ),
                                )

                                setOnClickPendingIntent(
                                    R.id.topBar,
                                    createWeatherClickIntent(
                                        context,
                                        widgetId,
                                    ),
                                )
                            }
                        } else {
                            buildErrorViews(
                                context,
                                widgetId,
                                context.getString(R.string.try_again_message),
                            )
                        }
                    }

                    state.noInternet -> {
                        // Tracks the no-internet event each time this layout is built, matching
                        // the offline branch of refreshWidget.
                        if (WeatherSdk.communicator == null) Logger.error("##WeatherSDK##", "communicator object is null")
                        WeatherSdk.communicator?.let { SurveyUtils.trackEvent(it, "platform_manual_weather_widget_nointernet_message_shown", null, null, null, null, 0) }
                        buildErrorViews(
                            context,
                            widgetId,
                            context.getString(R.string.no_internet_message),
                        )
                    }

                    else -> {
                        // Any state with neither data nor the no-internet flag shows the generic
                        // try-again message.
                        buildErrorViews(
                            context,
                            widgetId,
                            context.getString(R.string.try_again_message),
                        )
                    }
                }
            return views
        }

        /**
         * Explicit broadcast back to this provider. The id travels in widget_id, not
         * EXTRA_APPWIDGET_ID, which is why handleIntent reads widgetIdFromPending for redirects.
         */
        fun createTimeClickIntent(
            context: Context,
            widgetId: Int,
        ): PendingIntent {
            val intent =
                Intent(context, WidgetProvider::class.java).apply {
                    action = ACTION_TIME_CLICK
                    putExtra("widget_id", widgetId)
                }

            // Uses the same widget id as request code as the weather and try-again intents.
            // PendingIntent matching also compares the action, so the three stay distinct.
            return PendingIntent.getBroadcast(
                context,
                widgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        /**
         * Same shape as createTimeClickIntent but with ACTION_WEATHER_CLICK, so handleIntent sends
         * the tap straight to handleRedirect.
         */
        fun createWeatherClickIntent(
            context: Context,
            widgetId: Int,
        ): PendingIntent {
            val intent =
                Intent(context, WidgetProvider::class.java).apply {
                    action = ACTION_WEATHER_CLICK
                    putExtra("widget_id", widgetId)
                }

            return PendingIntent.getBroadcast(
                context,
                widgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }
}
