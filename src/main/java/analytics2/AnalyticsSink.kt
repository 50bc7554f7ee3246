/*
 * An analytics destination: suspending log, send and flush calls, plus clear.
 */
package analytics2

interface AnalyticsSink {
    fun clear()

    suspend fun flushEvents()

    suspend fun logEvent(key: String?, label: String, value: Double, count: Int)

    suspend fun sendEvent(analyticsEvent: AnalyticsEvent)
}
