/*
 * Fetches hotword entries from the hotwords SDK, bridging its callback into a suspending call and
 * wrapping the outcome in a Result. The first request launches SDK initialization. Cancellation
 * becomes a fixed error code. Any other failure is logged with its message and placement id before
 * being returned as an error.
 */
package dordador.sdk

import analytics2.AnalyticsDelegate
import app.hotwords.HotwordsSdk
import app.search4.HotwordsInitTask
import app.search4.HotwordsManager
import async.JobLauncher
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.model.Result
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class HotwordApiClient {

    suspend fun requestHotword(
        placementId: String,
        quantity: Int
    ): Result<ArrayList<PopularUIModel?>> {
        // Start the hotwords SDK once, before the first request
        if (!HotwordsSdk.started.get()) {
            val hotwordsManager = HotwordsManager.getInstance()
            hotwordsManager.contextRef?.get()?.let { context ->
                JobLauncher.launch(hotwordsManager.scope, null, null, HotwordsInitTask(context, hotwordsManager, null), 3)
            }
            // The flag is set even when no context was available, so initialization is not retried
            // on later calls.
            HotwordsSdk.started.set(true)
        }
        return try {
            // Suspends until the callback resumes this continuation; cancelling the caller
            // surfaces here as a CancellationException.
            val result = suspendCancellableCoroutine<ArrayList<PopularUIModel?>> {
                HotwordsSdk.requestConfig(
                    quantity,
                    placementId,
                    DordaDorContinuationCallback(it)
                )
            }
            Result.success(result)
        } catch (e: Exception) {
            // Cancellation is reported as a plain error rather than rethrown, and it is not
            // logged.
            if (e is CancellationException) Result.error("user_cancelled_job")
            else {
                AnalyticsDelegate.logEvent(
                    CustomAnalyticsEvent.Event
                        .newEvent("hotword_api_fail")
                        .addProperty("strvalue", e.message).addProperty("mobile_unit_id", placementId)
                )
                // An exception without a message yields the error text "null".
                Result.error(e.message.toString())
            }
        }
    }
}
