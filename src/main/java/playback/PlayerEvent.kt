package playback

import app.audio.BaseAudioModel

/** What the player client reports besides playback: its connection and chapter-loading failures. */
sealed class PlayerEvent

/** Nothing to report. */
object NoError : PlayerEvent()

/** The connection to the player service was suspended. */
object ConnectionSuspended : PlayerEvent()

/** The player service could not be connected. */
object ConnectionFailed : PlayerEvent()

/** A chapter failed to load while none was chosen. */
object SourceNotInitialised : PlayerEvent()

/** The narration of this chapter could not be fetched. */
class ApiFailed(@JvmField val audio: BaseAudioModel) : PlayerEvent()

/** The player failed while playing. */
class PlayerFailed(@JvmField val error: com.google.android.exoplayer2.PlaybackException) : PlayerEvent()
