package app.hotwords

import logging.Logger2

/** Logs how a tracking pixel request for [url] ended: kind 0 on success, 1 on failure. */
class PixelRequestCallback(private val url: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 0) Logger2.d("l", "Pixel fired: $url")
        else Logger2.e("l", "Pixel firing failed for $url: $result")
    }
}
