package app.ui.style

import kotlinx.coroutines.flow.FlowCollector

// Flow block that runs the producer once and emits its result to the collector.
fun <T> emitSuspendLambda(producer: suspend () -> T): suspend FlowCollector<T>.() -> Unit = {
    val value = producer()
    emit(value)
}
