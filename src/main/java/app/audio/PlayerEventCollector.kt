package app.audio

class PlayerEventCollector(private val player: BibleAudioViewModel) {

    /**
     * Suspends for as long as playerEvents emits. Cancel the calling coroutine to stop collecting.
     */
    suspend fun collect() {

        player.audioPlayerManager.playerEvents.collect(
            PlayerEventsBlock(2)
        )
    }

}
