package launcher

import analytics2.AnalyticsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import scope.AdScope
import kotlin.coroutines.CoroutineContext

/** Small helpers shared by several parts: scopes for background work and analytics events. */
object AnalyticsEvents {
    @JvmStatic
    fun contextOf(context: CoroutineContext): CoroutineContext = context

    @JvmStatic
    fun newJob(): Job = SupervisorJob()

    @JvmStatic
    fun createScope(context: CoroutineContext, job: Job): AdScope = AdScope(context + job)

    @JvmStatic
    fun createEvent(name: String): AnalyticsEvent = AnalyticsEvent(name, null)
}
