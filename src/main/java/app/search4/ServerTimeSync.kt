/*
 * Sets the stored session id, asks the time service for the server time through Retrier, and
 * passes a successful non-null response to HotwordsManager.saveInstallDate with the owner and
 * context.
 */
package app.search4

import android.content.Context
import com.welrovan.android.servertime.ServerTimeResponse
import handlers.FallbackLambda
import launching.Retrier
import outcome.Outcome
import outcome.Success
import app.core.PreferenceKeys
import session.TimeRequest
import session.TimeService

// Fetches the server time and hands a successful response to the owner.
class ServerTimeSync(
    private val sessionId: String,
    private val owner: HotwordsManager,
    private val context: Context,
) {
    suspend fun run() {
        val value = PreferenceKeys.sessionId
        // The new id is stored before the time request is made.
        PreferenceKeys.sessionId = sessionId

        val dataViewValue = PreferenceKeys.dismissedKey.value as TimeService
        val streamValue = Retrier.retry(3, TimeRequest(dataViewValue, null), FallbackLambda(17)) as Outcome
        // A failed outcome or a null response is dropped silently, and no install date is saved.
        if (streamValue is Success) {
            val response = streamValue.getOrNull() as ServerTimeResponse?
            if (response != null) {
                HotwordsManager.saveInstallDate(owner, context, response)
            }
        }
    }
}
