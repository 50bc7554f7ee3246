package app.flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A screen's view of a shared event flow: each value of upstream reaches the collector in order,
 * in the collector's coroutine. owner is the screen that collects (kind 1: the listen tab, 9: the version onboarding screen); its
 * collector picks the events it acts on.
 */
class WrappedFlow<T>(
    private val upstream: Flow<T>,
    private val owner: Any?,
    private val kind: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
