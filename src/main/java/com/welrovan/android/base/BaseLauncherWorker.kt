/*
 * Base for WorkManager coroutine workers: the final doWork runs each subclass's safeDoWork inside
 * coroutineScope and returns its Result.
 */
package com.welrovan.android.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope

abstract class BaseLauncherWorker(
    val appContext: Context,
    workParams: WorkerParameters
) :
    CoroutineWorker(appContext, workParams) {

    final override suspend fun doWork(): Result {
        return coroutineScope { safeDoWork() }
    }

    /**
     * Subclasses put their work here, because doWork cannot be overridden.
     */
    abstract suspend fun safeDoWork(): Result

}
