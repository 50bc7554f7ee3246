// Stands in for a shrunk class that merged kotlinx.coroutines' scope, job and flow builders with
// LiveData observation; each member hands on to the library.
package sd

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus

object H_2 {
    /** CoroutineScope(context) */
    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** SupervisorJob() */
    @JvmStatic fun d(): Job = SupervisorJob()

    /** Job() */
    @JvmStatic fun f(): Job = Job()

    /** CoroutineScope.plus(context) */
    @JvmStatic fun Z(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    /** Flow.shareIn(scope, started) with no replay */
    @JvmStatic fun d0(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted): vd.Z_2 =
        vd.Z_2(flow.shareIn(scope, started, 0))

    /** merge(first, second) */
    @JvmStatic fun O(first: Flow<Any?>, second: Flow<Any?>): Flow<Any?> = merge(first, second)

    /** Flow.debounce(timeoutMillis) */
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    @JvmStatic fun q(flow: Flow<Any?>, timeoutMillis: Long): Flow<Any?> = flow.debounce(timeoutMillis)

    /** Flow.distinctUntilChanged() */
    @JvmStatic fun t(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /**
     * Flow.transformLatest(transform) (flatMapLatest inlines to it): each value's transform runs
     * with the downstream collector and is cancelled when the next value comes.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h0(flow: Flow<Any?>, transform: Function3<*, *, *, *>): Flow<Any?> =
        flow.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

    /** Flow.collect(action) */
    @JvmStatic suspend fun n(flow: Flow<Any?>, action: suspend (Any?) -> Unit) = flow.collect { action(it) }

    /** An unmodifiable copy of the list. */
    @JvmStatic fun f0(list: List<Any?>): List<Any?> = Collections.unmodifiableList(ArrayList(list))

    /** LiveData.observe for the fragment's view lifecycle, handing each value to the function. */
    @JvmStatic fun S(fragment: Fragment, data: LiveData<Any?>, observer: (Any?) -> Unit) =
        data.observe(fragment.viewLifecycleOwner) { observer(it) }

    /** A new analytics event of the given name, with no parameters yet. */
    @JvmStatic fun Q(name: String): analytics2.AnalyticsEvent = analytics2.AnalyticsEvent(name, null)
}
