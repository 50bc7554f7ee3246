package playback

/** What the player is doing, as the play controls and the reader show it. */
open class PlaybackState(private val name: String) {
    override fun toString() = name
}

/** The chapter is playing. */
object PlaybackStatePlaying : PlaybackState("Playing") {
    @JvmField
    val instance: PlaybackStatePlaying = this
}

/** The player's other states. */
object PlaybackStateDefaults {
    /** Nothing has been played yet. */
    @JvmField val INITIAL = PlaybackState("Initial")
    @JvmField val LOADING = PlaybackState("Loading")
    @JvmField val BUFFERING = PlaybackState("Buffering")
    @JvmField val PAUSED = PlaybackState("Paused")
    @JvmField val NOT_PLAYING = PlaybackState("NotPlaying")
    @JvmField val COMPLETED = PlaybackState("Completed")
    @JvmField val SKIPPING_TO_NEXT = PlaybackState("SkippingToNext")
    @JvmField val SKIPPING_TO_PREVIOUS = PlaybackState("SkippingToPrevious")
    @JvmField val SKIP_TO_NEXT = PlaybackState("SkipToNext")
    @JvmField val SKIP_TO_PREVIOUS = PlaybackState("SkipToPrevious")
    /** The version has no narration. */
    @JvmField val UNSUPPORTED = PlaybackState("Unsupported")
    /** The player was reset. */
    @JvmField val CLEARED = PlaybackState("Cleared")
}

/** Whether the chosen Bible version has narration (audio_support_version_config). */
enum class AudioAvailability { AVAILABLE, UNAVAILABLE }
