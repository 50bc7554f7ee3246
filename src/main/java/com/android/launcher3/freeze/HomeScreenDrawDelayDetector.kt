/*
 * Watches home-screen page changes for a draw that does not arrive in time, and may relaunch the
 * app through AppRecreateActivity when it doesn't. onHomeScreenchange sets isWaitingForDraw and
 * starts a 300 ms timer on the main dispatcher. onnHomeScreenDrawCalled clears the flag and
 * cancels the timer. If the timer ends with the flag still set, onHomeScreenFreezeDetected logs
 * the freeze and, when a remote toggle allows it, starts the recreate activity. At most one timer
 * is pending at a time, held in timeoutJob.
 */
package com.android.launcher3.freeze

import abtest.RemoteConfigs
import android.content.Intent
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HomeScreenDrawDelayDetector {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var timeoutJob: Job? = null

    /**
     * Set only by a page change made in the NORMAL state, and cleared by the next draw, a detected
     * freeze or cleanup.
     */
    internal var isWaitingForDraw = false
    private var workspaceChangeTime = 0L
    private const val DRAW_DELAY_TIMEOUT_MS = 300L

    internal fun onHomeScreenFreezeDetected(launcher: Launcher?, destinationPage: Int) {
        FreezeLogs.log("freeze_homescreen_freeze_detected",
            "${launcher?.workspace?.currentPage} -> $destinationPage",true)
        // Clearing the flag and cancelling the timer first means a later draw callback does
        // nothing for this wait.
        isWaitingForDraw = false
        timeoutJob?.cancel()

        recreateViaMessaging(launcher, destinationPage)
    }


    private fun recreateViaMessaging(launcher: Launcher?, destinationPage: Int) {
        // When the remote toggle is off, a detected freeze is only logged.
        if(RemoteConfigs.getBoolean("auto_heal_feature_toggle")) {
            FreezeLogs.log("freeze_homescreen_auto_heal_started",
                " ${launcher?.workspace?.currentPage} > $destinationPage",true)
            launcher?.startActivity(Intent(launcher, AppRecreateActivity::class.java))
        }
    }

    fun cleanup() {
        timeoutJob?.cancel()
        isWaitingForDraw = false
        // Cancelling the scope also cancels any coroutine launched in it later.
        scope.cancel()
    }

    fun onHomeScreenchange(launcher: Launcher?, destinationPage: Int) {
        val currentState = launcher?.stateManager?.state
        FreezeLogs.log("onHomeScreenchange to $destinationPage, current state-$currentState ",
            "freeze_homescreen_page_draw")

        // A change to the page already shown needs no new draw, so no timer is started.
        if(launcher?.workspace?.currentPage == destinationPage ) {
            return
        }

        // Changes in any other state are not watched, and any existing wait is left as it is.
        if(currentState == LauncherState.NORMAL) {
            workspaceChangeTime = System.currentTimeMillis()
            isWaitingForDraw = true
            // Cancelling the earlier timer keeps only one deadline pending: two changes 100 ms
            // apart give a deadline 300 ms after the second.
            timeoutJob?.cancel()
            // A page change not followed by a draw within the timeout is treated as a freeze
            timeoutJob = scope.launch {
                delay(DRAW_DELAY_TIMEOUT_MS)
                if (isWaitingForDraw) {
                    FreezeLogs.log("Homescreen page changed dispatchDraw never called within ${DRAW_DELAY_TIMEOUT_MS}ms",
                        "freeze_homescreen_page_draw")
                    onHomeScreenFreezeDetected(launcher, destinationPage)
                }
            }
        }
    }

    fun onnHomeScreenDrawCalled() {
        if (isWaitingForDraw) {
            // For example, a change at t=1000 and a draw at t=1120 log 120ms.
            val drawDelayTime = System.currentTimeMillis() - workspaceChangeTime
            FreezeLogs.log("HS_CHANGE dispatchDraw called after ${drawDelayTime}ms",
                "freeze_homescreen_page_draw")
            isWaitingForDraw = false
            timeoutJob?.cancel()
        }
    }
}
