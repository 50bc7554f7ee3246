/*
 * Runs the worker's safeDoWork and turns any thrown Exception into a logged failure result.
 */
package worker

import android.util.Log
import androidx.work.ListenableWorker
import ch.android.launcher.worker.BaseLauncherWorker

suspend fun BaseLauncherWorker.runBaseWorker() = try {
    safeDoWork()
} catch (e: Exception) {
    Log.e("##BaseLauncherWorker##", e.message.toString())
    ListenableWorker.Result.failure()
}
