package analytics2

import pixel.PixelSender
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands PixelSender's result to the push that waits for it. */
class BroadcastAction(private val continuation: Continuation<Boolean>) : PixelSender.Callback {
    override fun onResult(sent: Boolean) = continuation.resume(sent)
}
