package app.audio

class PlayerStateCollector(private val player: BibleAudioViewModel) {

    /**
     * Suspends for as long as connectionState emits. Cancel the calling coroutine to stop
     * collecting.
     */
    suspend fun collect() {
        player.audioPlayerManager.connectionState.collect(
            PlayerConnectionHandler(player)
        )
    }

}
