package com.android.launcher3.freeze

import android.os.Bundle
import android.util.Log
import ch.android.launcher.LawnchairApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The freeze detectors' log: each line goes to the log under its tag; detections and the start of
 * an auto-heal can also go to analytics as events, with their detail as "strvalue".
 */
object FreezeLogs {
    private const val TAG = "FreezeLogs"

    @JvmStatic
    fun log(message: String, tag: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(eventName: String, value: String?, sendEvent: Boolean) {
        Log.d(TAG, if (value == null) eventName else "$eventName: $value")
        if (sendEvent) {
            val params = Bundle()
            value?.let { params.putString("strvalue", it) }
            FirebaseAnalytics.getInstance(LawnchairApp.application).logEvent(eventName, params)
        }
    }
}
