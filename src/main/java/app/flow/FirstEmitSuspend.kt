package app.flow

/**
 * The caller stays suspended for as long as effectChannel's emit does.
 */
suspend fun _emit(victimEvent: HomeUiEvent) {
    EventChannels.effectChannel.emit(victimEvent)
}
