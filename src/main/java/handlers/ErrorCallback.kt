package handlers

import logging.Logger2

/**
 * A use case's failure callback whose failure needs no answer on screen (kind 21: the player's
 * prefetch of the chapters around the current one); it logs the failure.
 */
class ErrorCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(failure: Any?) {
        Logger2.d("ErrorCallback", "request $kind failed: $failure")
    }
}
