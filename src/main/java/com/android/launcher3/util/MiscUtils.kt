package com.android.launcher3.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Calendar
import java.util.Date

object MiscUtils {
    @JvmStatic
    fun isDeviceInLandscapeMode(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isSamsung(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /** The user-active event is sent once a day: true when the last one was sent on another day. */
    @JvmStatic
    fun shouldSendUserActive(lastSent: Date): Boolean {
        val last = Calendar.getInstance().apply { time = lastSent }
        val now = Calendar.getInstance()
        return last.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
                last.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }
}
