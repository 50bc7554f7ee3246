package app.flow

import kotlinx.coroutines.CoroutineScope

/**
 * The caller stays suspended for as long as eventChannel's emit does.
 */
suspend fun _emit(openContextViewEvent: NavDestination) {
    NavigationDispatcher.eventChannel.emit(openContextViewEvent)
}

/** The coroutine that NavigationDispatcher.emitDestination launches: it emits the destination. */
class SecondEmitSuspend(private val destination: NavDestination, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = _emit(destination)
}
