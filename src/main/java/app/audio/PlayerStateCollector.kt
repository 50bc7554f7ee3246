package app.audio

import kotlinx.coroutines.CoroutineScope

class PlayerStateCollector(private val player: BibleAudioViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as connectionState emits, handing each player event to
     * PlayerConnectionHandler. Cancel the calling coroutine to stop collecting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val handler = PlayerConnectionHandler(player, null) as suspend (Any?) -> Any?
        player.audioPlayerManager.connectionState.collect { handler(it) }
    }

}
