/*
 * Routes back navigation to onBackNavigationTriggered, an empty hook that subclass activities
 * override to react.
 */
package com.android.launcher3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

open class BaseBackNavigationActivity : AppCompatActivity() {

    open fun onBackNavigationTriggered() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting delays registration until after onCreate returns, so the callback is added on a
        // later main-thread turn.
        Handler(Looper.getMainLooper()).post {
            onBackPressedDispatcher.addCallback(this) {
                onBackNavigationTriggered()
            }
        }
    }
}
