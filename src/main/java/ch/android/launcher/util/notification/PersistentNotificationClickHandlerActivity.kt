package ch.android.launcher.util.notification

import logging.Logger2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ch.android.launcher.search.SearchActivity

import com.welrovan.android.model.CustomAnalyticsEvent

import abtest.RemoteConfigs

import analytics2.AnalyticsDelegate

import animation.PrefsHolder

import app.launcher.util.getPopularWordPlacementId

import app.search2.SearchUtils

import app.search3.SharedPreferencesDataStore

import util.reflect.CommonUtils

/**
 * Holds no fields; its behaviour depends only on the action and extras of the intent that started
 * it.
 */
class PersistentNotificationClickHandlerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_process_text)

        val action = intent?.action
        // A missing or unknown action falls through to the else branch
        when (action) {
            "searchClicked" -> {
                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - searchClicked")
                // The application context, not the activity, is passed to SearchActivity.newIntent
                // to build the search intent.
                val context: Context = applicationContext
                val searchIntent = SearchActivity.newIntent(
                    context,
                    searchSource = "search_notification"
                )
                // setPackage limits resolution to this app's own package, so no other app can
                // answer the search intent.
                searchIntent.setPackage(packageName)
                // NEW_TASK allows the launch to stand on its own; SINGLE_TOP with CLEAR_TOP reuses
                // a SearchActivity already in the task by clearing what sits above it; NO_HISTORY
                // drops it from the back stack once the user leaves.
                searchIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(searchIntent)

                // analytics
                val eventBuilder =
                    CustomAnalyticsEvent.Event.newEvent("widget_used").addProperty(
                        "widget",
                        "search"
                    )
                // Logged after the launch, as a widget_used event with widget=search.
                AnalyticsDelegate.logEvent(eventBuilder)
                finish()
            }
            "action_weather_alert_click" -> {
                // The extra defaults to false; the result is nullable only because the intent is
                // read with a safe call.
                val weatherAlertNotificationClick : Boolean? = intent?.getBooleanExtra("weather_notification_click", false)

                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - action_weather_alert_click")
                // Turns the null case into false, so the flag below is a plain Boolean.
                val isWeatherNotificationClick = weatherAlertNotificationClick ?: false
                // This local intent shadows the activity's intent for the rest of the branch, so
                // later uses of intent inside apply refer to the new one.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    val schemaIntent = Uri.Builder().scheme("teltavo").authority("minusone")
                    data = schemaIntent.build()
                    putExtra("show_sidebar_direct", true)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    setPackage(applicationContext.packageName)
                    // The flag is added only when true, so a receiver sees either true or no extra
                    // at all.
                    if (isWeatherNotificationClick) {
                        putExtra("weather_notification_click", true)
                    }
                }
                startActivity(intent)

                val eventBuilder =
                    CustomAnalyticsEvent.Event.newEvent(
                        "weather_alert_notif_click"
                    )
                AnalyticsDelegate.logEvent(eventBuilder)

                finish()
            }
            "action_weather_alert_dismiss" -> {
                // A dismiss only records an event; nothing is launched.
                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - action_weather_alert_dismiss")
                val eventBuilder =
                    CustomAnalyticsEvent.Event.newEvent(
                        "weatherforecast_dismiss"
                    )
                AnalyticsDelegate.logEvent(eventBuilder)
                finish()
            }
            "action_weather_widget_click" -> {
                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - action_weather_widget_click")
                // A missing extra gives -1, and since widgetType is null only when the intent is
                // null, -1 is forwarded to the target as is.
                val widgetType: Int? = intent?.getIntExtra("widget_type", -1)
                val widgetIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.Builder().scheme("teltavo").authority("minusone").build()
                    if (widgetType != null) {
                        putExtra("widget_type", widgetType)
                    }
                    setPackage(applicationContext.packageName)
                    // BROUGHT_TO_FRONT is added next to NEW_TASK for the minusone view.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                }
                startActivity(widgetIntent)
                finish()
            }
            "popularSearchClicked" -> {
                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - popularSearchClicked")
                val keyword = intent.getStringExtra("popular_search_keyword")
                val reUrl = intent.getStringExtra("popular_search_re_url")
                // The URL is "" unless both keyword and re-URL are present; then nothing is searched.
                val url = if (keyword != null) {
                    // For example keyword "news" with a re-URL gives whatever
                    // SearchUtils.buildHotwordUrl returns for the two; keyword "news" without a
                    // re-URL ends as "".
                    if (reUrl != null) SearchUtils.buildHotwordUrl(reUrl, keyword) else null
                } else {
                    null
                } ?: ""
                // The search is forced into a WebView and tagged with search_notification and
                // Notification as its source.
                if (url.isNotEmpty()) SearchUtils.search(
                    this,
                    query = url,
                    searchSource = "search_notification",
                    searchMethod = "text",
                    isForceWebViewLaunch = true,
                    eventSrc = "Notification",
                )

                // The keyword is read again for analytics, so the event below is logged even when
                // the URL was empty and no search ran.
                val keyword_s =
                    intent.getStringExtra("popular_search_keyword")
                // -1 marks a missing index; strvalue3 below becomes "position" + (index + 1), so
                // index 0 gives "position1" and a missing index gives "position0".
                val index_s =
                    intent.getIntExtra("popular_search_keyword_index", -1)

                val keyword_typetag =
                    intent.getStringExtra("popular_search_keyword_typetag")

                val keyword_from_cache =
                    intent.getBooleanExtra(
                        "popular_search_keyword_from_cache",
                        false
                    )

                // The placement id from getPopularWordPlacementId is sent as ad_unit_id in both
                // events.
                val adUnitId = getPopularWordPlacementId()

                val eventBuilder =
                    CustomAnalyticsEvent.Event.newEvent("popular_search_click")
                        .addProperty("query", keyword_s)
                        .addProperty("search_m", "text")
                        .addProperty("click_pos", index_s)
                        .addProperty(
                            "search_int",
                            "popular"
                        )
                        .addProperty("popular", true)
                        .addProperty("ray", keyword_typetag)
                        .addProperty("search_src", "search_notification")
                        .addProperty("strvalue", keyword_from_cache)
                        .addProperty(
                            "ad_unit_id",
                            adUnitId
                        ).addProperty(
                            "strvalue3",
                            "position" + (index_s + 1)
                        )
                        .addProperty("eventsrc", "Notification")
                AnalyticsDelegate.logEvent(eventBuilder)

                // The second event is sent only while the remote flag enable_notification_ui_test
                // is on; unlike the first, it carries no strvalue3 or eventsrc.
                if (RemoteConfigs.getBoolean("enable_notification_ui_test")) {
                    val eventBuilder2 =
                        CustomAnalyticsEvent.Event.newEvent("notification_popular_search_click")
                            .addProperty("query", keyword_s)
                            .addProperty("search_m", "text")
                            .addProperty("click_pos", index_s)
                            .addProperty(
                                "search_int",
                                "popular"
                            )
                            .addProperty("popular", true)
                            .addProperty("ray", keyword_typetag)
                            .addProperty("strvalue", keyword_from_cache)
                            .addProperty("search_src", "search_notification")
                            .addProperty("ad_unit_id", adUnitId)

                    AnalyticsDelegate.logEvent(eventBuilder2)
                }
                (PrefsHolder.getInstance(applicationContext).store as SharedPreferencesDataStore).putLong(
                    "popular_search_click_timestamp",
                    System.currentTimeMillis()
                )
                // Just before this, the current time in milliseconds was stored as
                // popular_search_click_timestamp; the store is cast to SharedPreferencesDataStore,
                // so any other store type throws ClassCastException.
                finish()
            }
            "deeplink_action" -> {
                val deepLink = intent.getStringExtra("deeplink_extra")
                // With no deeplink_extra, neither the event nor the deep link happens and the
                // activity only finishes.
                if (deepLink != null) {
                    val eventIntent =
                        intent.getStringExtra("event_extra")
                    // The event name comes straight from the event_extra string of the intent.
                    val eventBuilder =
                        CustomAnalyticsEvent.Event.newEvent(eventIntent)
                    AnalyticsDelegate.logEvent(eventBuilder)
                    //handle deeplink action
                    val extras = Bundle()
                    // The deep link is opened with an extras bundle whose source is Notification.
                    extras.putString("source", "Notification")
                    CommonUtils.openDeepLink(this, deepLink, extras)
                }
                finish()
            }
            "action_generic_notif_click" -> {
                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - action_generic_notif_click")
                // These are declared without values and assigned inside the run block, which runs
                // only when the intent has extras.
                var notifId: String?
                var msgId: String?
                var uri: String?

                intent.takeIf { it.extras != null }?.run {
                    // One try covers reading, launching and logging, so if startActivity throws,
                    // the catch logs the error and push_msg_click is not sent.
                    try {
                        notifId = getStringExtra("notification_id")
                        msgId = getStringExtra("notification_msg_id")
                        uri = getStringExtra("notification_uri")
                        // A null or blank URI launches nothing, but push_msg_click is still logged
                        // with the two ids.
                        if (!uri.isNullOrBlank()) {
                            // URIs starting with browser or search_url go out as ACTION_WEB_SEARCH
                            // with the URI as data; any other URI goes out as ACTION_VIEW.
                            if (uri!!.startsWith("browser") || uri!!.startsWith(
                                    "search_url"
                                )
                            ) {
                                val urlIntent =
                                    Intent(Intent.ACTION_WEB_SEARCH).apply {
                                        data = Uri.parse(uri)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }

                                startActivity(urlIntent)
                            } else {
                                // The VIEW intent carries no package, so the system chooses the
                                // handler for the URI.
                                startActivity(
                                    Intent(
                                        "android.intent.action.VIEW", Uri.parse(
                                            uri
                                        )
                                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            }
                        }

                        // analytics
                        val eventBuilder = CustomAnalyticsEvent.Event
                            .newEvent("push_msg_click")
                            .addProperty("msg_id", msgId)
                            .addProperty("notif_id", notifId)
                        // Both properties may be null when the matching extras are missing.
                        AnalyticsDelegate.logEvent(eventBuilder)

                    } catch (e: Exception) {
                        Logger2.error("PersistentNotificationClickHandlerActivity", "failed ACTION_PUSH_NOTIF_CLICK", e)
                    }
                }

                // Runs whether or not extras were present and whether or not the try failed.
                finish()
            }
            "action_generic_notif_dismiss" -> {
                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - action_generic_notif_dismiss")
                // Without extras no push_msg_dismiss event is sent.
                var notifId: String?
                var msgId: String?
                intent.takeIf { it.extras != null }?.run {
                    notifId = getStringExtra("notification_id")
                    msgId = getStringExtra("notification_msg_id")

                    // analytics
                    val eventBuilder = CustomAnalyticsEvent.Event
                        .newEvent("push_msg_dismiss")
                        .addProperty("msg_id", msgId)
                        .addProperty("notif_id", notifId)
                    AnalyticsDelegate.logEvent(eventBuilder)
                }

                finish()
            }
            else -> {
                Logger2.debug("PersistentNotificationClickHandlerActivity", "clicked action - else")
                // A prefix match, not equality, so any action that begins with
                // action_live_alert_notif_click takes this path.
                if (action?.startsWith("action_live_alert_notif_click") == true) {
                    val uri = intent.getStringExtra("notification_uri")
                    val browserIntent =
                        Intent(applicationContext.packageName + ".action_live_alert_screen")
                    browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The url extra is null when notification_uri is missing.
                    browserIntent.putExtra("url", uri)
                    startActivity(browserIntent)

                    // analytics
                    val eventBuilder = CustomAnalyticsEvent.Event
                        .newEvent("push_msg_alert_click")
                    AnalyticsDelegate.logEvent(eventBuilder)
                } else if (action?.startsWith("action_live_alert_notif_dismiss") == true) {
                    // The dismiss prefix only logs push_msg_alert_dismiss and launches nothing.
                    val eventBuilder = CustomAnalyticsEvent.Event
                        .newEvent("push_msg_alert_dismiss")
                    AnalyticsDelegate.logEvent(eventBuilder)
                }
                // Actions matching neither prefix are logged as else and the activity simply
                // closes.
                finish()
            }
        }
    }
}
