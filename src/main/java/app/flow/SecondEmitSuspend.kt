package app.flow

/**
 * The caller stays suspended for as long as eventChannel's emit does.
 */
suspend fun _emit(openContextViewEvent: NavDestination) {
    EventChannels.eventChannel.emit(openContextViewEvent)
}
