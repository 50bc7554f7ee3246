/*
 * Runs as a WorkManager coroutine job that posts a verse notification on the Q_2.c context,
 * provided the remote config flag allows it.
 */
package com.welrovan.android.teltavo.utils.worker

import logging.Logger2
import app.books2.VerseNotificationPoster
import abtest.RemoteConfigs
import sd.Q_2
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext

class NotificationWorkerManager(val appContext: Context, workParams: WorkerParameters) :
    CoroutineWorker(appContext, workParams) {

    override suspend fun doWork(): Result {
        Logger2.d("NotificationWorkerManager", "NotificationWorkerManager doWork called")

        // When the flag is off, the run still reports success, so WorkManager counts it as done
        // and does not retry it.
        if(RemoteConfigs.getBoolean("verse_of_the_day_enable").not()) return Result.success()
        withContext(Q_2.c) {
            VerseNotificationPoster(this@NotificationWorkerManager).post()
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

}
