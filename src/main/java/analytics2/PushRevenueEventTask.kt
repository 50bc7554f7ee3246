package analytics2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the ad-revenue callback launches: hands one impression's revenue to every analytics
 * sink (the Firebase tracker logs ad_impression, the V2 manager queues it).
 */
class PushRevenueEventTask(
    private val adUnitId: String?,
    private val currency: String,
    private val revenue: Double,
    private val precisionType: Int,
    adSource: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ListenerRegistry.instance.listeners.forEach { it.logEvent(adUnitId, currency, revenue, precisionType) }
}
