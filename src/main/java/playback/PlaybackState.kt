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
    /** PlayerObserver's name for paused (and stopped): the play controls read it as PAUSED. */
    @JvmField val NOT_PLAYING = PAUSED
    @JvmField val COMPLETED = PlaybackState("Completed")
    @JvmField val SKIP_TO_NEXT = PlaybackState("SkipToNext")
    @JvmField val SKIP_TO_PREVIOUS = PlaybackState("SkipToPrevious")
    /** PlayerObserver's names for the skip states that the reader and Listen tabs read. */
    @JvmField val SKIPPING_TO_NEXT = SKIP_TO_NEXT
    @JvmField val SKIPPING_TO_PREVIOUS = SKIP_TO_PREVIOUS
    /** The version has no narration. */
    @JvmField val UNSUPPORTED = PlaybackState("Unsupported")
    /** The player was reset: nothing plays, so the play controls read it as PAUSED (play starts the chapter). */
    @JvmField val CLEARED = PAUSED
}

/** Whether the chosen Bible version has narration (audio_support_version_config). */
enum class AudioAvailability { AVAILABLE, UNAVAILABLE }
