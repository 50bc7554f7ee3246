/*
 * Handles custom tab button broadcasts by sending the user back to SearchActivity. When a task
 * based on that activity exists, it first finishes and removes this app's task whose top activity
 * belongs to Chrome. It then starts SearchActivity again, passing on the click's search_src value.
 */
package com.android.launcher3.util

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import logging.Logger

/**
 * Reacts only to clicks on back_chrome_btn and on the search bar CustomTabLauncher adds
 * (vs_btn_first). Any other id, or -1 when the extra is missing, is ignored.
 */
class CustomChromeTabReceiver : BroadcastReceiver() {


    private fun launchSearchScreen(context: Context, searchSource: String) {
        val intent = SearchActivity.newIntent(context, true, searchSource = searchSource)

        // NEW_TASK is needed because a receiver's Context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val clickedId = intent.getIntExtra(EXTRA_REMOTEVIEWS_CLICKED_ID, -1)
        val searchSrc = intent.getStringExtra("search_src") ?: ""

        // Check if the custom tab button is clicked
        when (clickedId) {
            R.id.back_chrome_btn, R.id.vs_btn_first -> {

                // Find the SearchActivity task first
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // getAppTasks lists only this app's own tasks, so both lookups below search tasks
                // this app started.
                val appTasks = activityManager.appTasks

                val searchActivityTask = appTasks.find { task ->
                    task.taskInfo.baseActivity?.className == SearchActivity::class.java.name
                }

                // if not search activity launch fresh activity and return
                if (searchActivityTask == null) {
                    launchSearchScreen(context, searchSrc)
                    return
                }

                val chromeTask = appTasks.find { task ->
                    task.taskInfo.topActivity?.packageName == "com.android.chrome"
                }

                try {
                    if (chromeTask == null) {
                        Logger.debug(TAG, "Chrome task not found.")
                    } else {
                        Logger.debug(TAG, "Removing Chrome task with ID: ${chromeTask.taskInfo.taskId}")
                        chromeTask.finishAndRemoveTask()
                    }
                } catch (exception: Exception) {
                    Logger.methodError(TAG, "onReceive", "Exception while removing chrome task with id: ${chromeTask?.taskInfo?.taskId}")
                } finally {
                    // In finally, so the search screen opens whether the Chrome task was removed,
                    // was not found, or threw while being removed.
                    launchSearchScreen(context, searchSrc)
                }

            }
        }
    }

    companion object {

        private const val TAG = "CustomChromeTabReceiver"
    }
}
