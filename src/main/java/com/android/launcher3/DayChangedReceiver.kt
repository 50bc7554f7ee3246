/*
 * Calls onDayChanged when a date, time or timezone broadcast arrives and the calendar day differs
 * from the remembered date, which starts at construction. getIntentFilter gives the filter for
 * registering it, and onReceive is final, so subclasses supply only onDayChanged.
 */
package com.android.launcher3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class DayChangedReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "##DayChangedReceiver##"

        /**
         * Formats the date as two-digit year, month and day, so equal strings mean the same
         * calendar day.
         */
        private fun createDateFormat() = SimpleDateFormat("yyMMdd", Locale.getDefault())

        @JvmStatic
        fun getIntentFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
            }
        }
    }

    private var date: Date = Date()
    private val dateFormat by lazy { createDateFormat() }

    abstract fun onDayChanged()

    final override fun onReceive(context: Context, intent: Intent) {
        System.currentTimeMillis()
        val action = intent.action
        val newDate = Date()

        when (action) {
            Intent.ACTION_DATE_CHANGED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> {
                // Dispatch only when the calendar day has actually changed
                if (!isSameDay(newDate)) {
                    // Updating the date before the callback makes the next comparison start from
                    // the new day.
                    date = newDate
                    onDayChanged()
                }
            }
        }
    }

    private fun isSameDay(currentDate: Date): Boolean {
        val previousDay = dateFormat.format(date)
        // The zone is set only after the stored date is formatted, so after a timezone change only
        // the new date's string uses the new zone in this call.
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(currentDate) == previousDay
    }
}
