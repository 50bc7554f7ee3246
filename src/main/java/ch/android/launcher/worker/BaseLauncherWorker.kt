/*
 * Base for coroutine workers whose subclasses do their job in safeDoWork. doWork runs that job
 * inside a coroutine scope and turns any thrown Exception into a logged failure result.
 */
package ch.android.launcher.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope

abstract class BaseLauncherWorker(
        val context: Context,
        val workParams: WorkerParameters
) : CoroutineWorker(context, workParams) {

    /**
     * Subclasses return their own Result. Throwing is allowed and maps to Result.failure().
     */
    abstract suspend fun safeDoWork(): Result

    override suspend fun doWork(): Result {
        return coroutineScope {
            // Keeps a failing subclass from crashing the worker
            try {
                safeDoWork()
            } catch (e: Exception) {
                Log.e(TAG, e.message, e)
                Result.failure()
            }
        }
    }

    companion object {
        private const val TAG = "##BaseLauncherWorker##"
    }

}
