/*
 * Detects a sidebar opening that is not followed by a draw within 300 ms, using the same
 * flag-and-timer pattern as the home-screen detector. onSidebarOpenEventStarting records the time,
 * sets isWaitingForDraw and starts a timer on the main dispatcher. onSidebarDrawCalled clears the
 * flag and cancels the timer. If the timer ends first, onSidebarFreezeDetected logs the freeze and
 * may start AppRecreateActivity. Unlike the home-screen path, there is no state or page check
 * here, so every open starts a wait.
 */
package com.android.launcher3.freeze

import abtest.RemoteConfigs
import android.content.Context
import android.content.Intent
import com.android.launcher3.Launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SidebarDrawDelayDetector {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var timeoutJob: Job? = null

    /**
     * Stays true from an open until the next draw, a detected freeze or cleanup.
     */
    internal var isWaitingForDraw = false
    private var sidebarOpenTime = 0L
    private const val DRAW_DELAY_TIMEOUT_MS = 300L

    internal fun onSidebarFreezeDetected(launcher: Launcher) {
        FreezeLogs.log("freeze_minusone_freeze_detected", null, true)
        // Clearing the wait before recreating means a late draw logs no delay.
        isWaitingForDraw = false
        timeoutJob?.cancel()

        recreateViaMessaging(launcher)
    }

    private fun recreateViaMessaging(context: Context) {
        // Recreation happens only when the remote toggle is on; otherwise the freeze is only
        // logged.
        if(RemoteConfigs.getBoolean("auto_heal_feature_toggle")) {
            FreezeLogs.log("freeze_minusone_auto_heal_started", null, true)
            context.startActivity(Intent(context, AppRecreateActivity::class.java))
        }
    }

    fun cleanup() {
        timeoutJob?.cancel()
        isWaitingForDraw = false
        scope.cancel()
    }



    fun onSidebarDrawCalled() {
        // Draws made while no wait is pending are ignored, so ordinary redraws only cost this
        // check.
        if (isWaitingForDraw) {
            val drawDelayTime = System.currentTimeMillis() - sidebarOpenTime
            FreezeLogs.log(
                "MINUSONE_OPEN dispatchDraw called after ${drawDelayTime}ms",
                "HS_To_MinusOne"
            )
            isWaitingForDraw = false
            timeoutJob?.cancel()
        }
    }

    fun onSidebarOpenEventStarting(launcher: Launcher) {
        FreezeLogs.log("MINUSONE_OPEN starting - starting draw delay detection","HS_To_MinusOne")
        sidebarOpenTime = System.currentTimeMillis()
        isWaitingForDraw = true
        // Each new open restarts the 300 ms window and leaves a single pending timer.
        timeoutJob?.cancel()

        // An open not followed by a draw within the timeout is treated as a freeze
         timeoutJob = scope.launch {
            delay(DRAW_DELAY_TIMEOUT_MS)
            // The flag is checked again so the freeze path runs only if no draw cleared it during
            // the delay.
            if (isWaitingForDraw) {
                FreezeLogs.log("MINUSONE_OPEN dispatchDraw never called within ${DRAW_DELAY_TIMEOUT_MS}ms","HS_To_MinusOne")
                onSidebarFreezeDetected(launcher)
            }
        }
    }
}
