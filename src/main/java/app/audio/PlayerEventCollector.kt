package app.audio

import kotlinx.coroutines.CoroutineScope

class PlayerEventCollector(private val player: BibleAudioViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the connected flag emits, logging each value. Cancel the calling
     * coroutine to stop collecting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val logger = ConnectionStateLogger(2, null) as suspend (Any?) -> Any?
        player.audioPlayerManager.connected.collect { logger(it) }
    }

}
