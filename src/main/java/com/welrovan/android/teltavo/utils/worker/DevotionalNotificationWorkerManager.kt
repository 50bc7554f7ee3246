/*
 * Runs as a WorkManager coroutine job that posts a devotional notification on the Q_2.c context.
 * Whenever posting returns normally, it reports success.
 */
package com.welrovan.android.teltavo.utils.worker

import logging.Logger2
import app.books2.DevotionalNotificationPoster
import sd.Q_2
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext

class DevotionalNotificationWorkerManager(val appContext: Context, workParams: WorkerParameters) :
    CoroutineWorker(appContext, workParams) {

    override suspend fun doWork(): Result {
        Logger2.d("DevotionalNotificationWorkerManager", "DevotionalNotificationWorkerManager doWork called")

        // withContext suspends until posting completes, so an exception from post leaves doWork
        // instead of reaching Result.success().
        withContext(Q_2.c) {
            DevotionalNotificationPoster(this@DevotionalNotificationWorkerManager).post()
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
