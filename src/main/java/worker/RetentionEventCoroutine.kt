/*
 * Fires one-time retention events for a launcher worker. retentionEventCoroutine compares the
 * requested day with the launcher's days since install. If that day's flag in PreferenceStore is
 * still unset, it sets the flag and sends the analytics event and, when configured, the Adjust
 * event through analyticsRetentionEvent. Days 1 to 3 also record the current time in the context's
 * data store, and day 7 keeps its flag in that store as well.
 */
package worker

import abtest.RemoteConfigs
import analytics2.AnalyticsDelegate
import android.content.Context
import animation.PrefsHolder
import ch.android.launcher.worker.LauncherActiveWorker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.launcher3.Launcher
import com.welrovan.android.model.CustomAnalyticsEvent
import logging.Logger2
import app.preferences.PreferenceStore
import app.search3.SharedPreferencesDataStore

/**
 * Days 1 to 4 fire only when daysAfterInstall equals day minus one, so day=2 fires at 1 and does
 * nothing at 2; day 7 fires at any value from 6 upward.
 */
suspend fun LauncherActiveWorker.retentionEventCoroutine(day: Int
) {
    val context = applicationContext
    val launcherInfo = Launcher.getLauncher(context)
    val daysAfterInstall = launcherInfo.daysAfterInstall
    // Any other day value, such as 5 or 6, falls through and does nothing.
    when (day) {

        1 -> {
            val isFCFirstDayUser =
                PreferenceStore.getBoolean("is_first_day_plu_event_fired", false)
            if (!isFCFirstDayUser) {
                if (daysAfterInstall == 0L) {
                    // The flag is written before the event is sent, so if sending throws, the flag
                    // still stays set and the event is not retried.
                    PreferenceStore.setBoolean("is_first_day_plu_event_fired", true)
                    analyticsRetentionEvent("retention_userInPLU_firstTime", "day_zero_adjust_token")
                    context.prefs.putLong(
                        "last_plu_conversion_time_stamp",
                        System.currentTimeMillis()
                    )

                    Logger2.info("LauncherActiveWorker", "FIRST_DAY_PLU_RETENTION_EVENT_FIRED")
                }
            }
        }

        2 -> {
            val isFCSecondDayUser =
                PreferenceStore.getBoolean("is_second_day_plu_event_fired", false)
            if (!isFCSecondDayUser) {
                if (daysAfterInstall == 1L) {
                    PreferenceStore.setBoolean("is_second_day_plu_event_fired", true)
                    analyticsRetentionEvent("retention_userInPLU_1day", "day_one_adjust_token")
                    context.prefs.putLong(
                        "last_plu_conversion_time_stamp",
                        System.currentTimeMillis()
                    )

                    Logger2.info("LauncherActiveWorker", "SECOND_DAY_PLU_RETENTION_EVENT_FIRED")
                }
            }
        }

        3 -> {
            val isThirdDayUser =
                PreferenceStore.getBoolean("is_third_day_plu_event_fired", false)
            if (!isThirdDayUser) {
                if (daysAfterInstall == 2L) {
                    PreferenceStore.setBoolean("is_third_day_plu_event_fired", true)
                    analyticsRetentionEvent("retention_userInPLU_2day", "day_two_adjust_token")
                    context.prefs.putLong(
                        "last_plu_conversion_time_stamp",
                        System.currentTimeMillis()
                    )

                    Logger2.info("LauncherActiveWorker", "SECOND_DAY_PLU_RETENTION_EVENT_FIRED")
                }
            }
        }
        4 -> {
            val isForthDayUser =
                PreferenceStore.getBoolean("is_fourth_day_plu_event_fired", false)
            if (!isForthDayUser) {
                // Day 4 sets its flag and sends its event but does not update the conversion
                // timestamp.
                if (daysAfterInstall == 3L) {
                    PreferenceStore.setBoolean("is_fourth_day_plu_event_fired", true)
                    analyticsRetentionEvent("retention_userInPLU_3day", "day_three_adjust_token")
                }
            }
        }
        7 -> {
            val isFcSeventhDayUser =
                PreferenceStore.getBoolean("is_seventh_day_plu_event_fired", false)
            // Both stores are checked, and a set flag in either one stops the event; for example,
            // daysAfterInstall 9 with neither flag set fires it.
            if (!isFcSeventhDayUser && daysAfterInstall >= 6) {
                val isFCSeventhDayUser = context.prefs.getBoolean(
                    "is_seventh_day_plu_event_fired",
                    false
                )
                if (!isFCSeventhDayUser) {
                    analyticsRetentionEvent("retention_userInPLU_7day", "day_seven_plu_adjust_token")
                    // Unlike days 1 to 4, here the event is sent before the flags are written.
                    PreferenceStore.setBoolean(
                        "is_seventh_day_plu_event_fired",
                        true
                    )
                    context.prefs.putBoolean("is_seventh_day_plu_event_fired", true)
                    Logger2.info("LauncherActiveWorker", "SEVENTH_DAY_PLU_RETENTION_EVENT_FIRED")

                }
            }
        }
    }
}

/**
 * The cast throws ClassCastException if PrefsHolder's store is not a SharedPreferencesDataStore.
 */
private val Context.prefs: SharedPreferencesDataStore
    get() {
        val key = PrefsHolder.get(this)
        return key.store as SharedPreferencesDataStore
    }

// Logs the analytics event and, when a token is configured for it, the matching Adjust event.
private fun analyticsRetentionEvent(
    analyticsEvent: String, tokenKey: String,
) {
    val event: CustomAnalyticsEvent = CustomAnalyticsEvent.Event.newEvent(analyticsEvent)

    // The analytics event is always logged, whether or not an Adjust token exists.
    AnalyticsDelegate.logEvent(event)


    // The remote value under tokenKey is used directly as the Adjust event token; when it is
    // empty, only the analytics event is sent.
    val tokenAnalyticsEvent = RemoteConfigs.getString(tokenKey)

    if (tokenAnalyticsEvent.isNotEmpty()) {
        val adjustEvent = AdjustEvent(tokenAnalyticsEvent)
        Adjust.trackEvent(adjustEvent)
    }
}
