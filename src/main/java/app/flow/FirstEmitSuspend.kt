package app.flow

import kotlinx.coroutines.CoroutineScope

/**
 * The caller stays suspended for as long as effectChannel's emit does.
 */
suspend fun _emit(victimEvent: HomeUiEvent) {
    NavigationDispatcher.effectChannel.emit(victimEvent)
}

/** The coroutine that NavigationDispatcher.emitEvent launches: it emits the event. */
class FirstEmitSuspend(private val event: HomeUiEvent, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = _emit(event)
}
