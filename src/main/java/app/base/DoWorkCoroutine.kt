/*
 * Runs the worker's safeDoWork; any Exception it throws is logged with its message and turned into
 * a failure Result.
 */
package app.base

import androidx.work.ListenableWorker
import com.welrovan.android.base.BaseLauncherWorker
import logging.Logger2

internal class DoWorkCoroutine(private val worker: BaseLauncherWorker) {

    suspend fun run(): ListenableWorker.Result = try {
        worker.safeDoWork()
    } catch (e: Exception) {
        Logger2.logError("##BaseLauncherWorker##", e.message, e)
        ListenableWorker.Result.failure()
    }
}
