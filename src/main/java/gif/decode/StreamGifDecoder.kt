/*
 * Adapts a ByteBuffer decoder to InputStream sources. handles accepts a stream only when animation
 * is not disabled and a header check, given the array pool, stream and parser list, reports GIF.
 * decode reads the whole stream into memory, wraps the bytes in a ByteBuffer and passes them, with
 * the same size and options, to the wrapped decoder.
 */
package gif.decode

import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.gif.GifOptions
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

class StreamGifDecoder(
    private val decoders: MutableList<ImageHeaderParser?>?,
    private val decoder: ResourceDecoder<ByteBuffer, Any>,
    private val arrayPool: ArrayPool
) : ResourceDecoder<Any, Any> {
    // Handles the stream only when the option is off and the header reports a GIF
    override fun handles(source: Any, options: Options): Boolean {
        val stream = source as InputStream?
        if ((options.get(GifOptions.DISABLE_ANIMATION) as Boolean?)!!) {
            return false
        }
        return kotlin.jvm.internal.j_2.q(
            arrayPool,
            stream,
            decoders
        ) == ImageType.GIF
    }

    override fun decode(source: Any, width: Int, height: Int, options: Options): Resource<Any?>? {
        val stream = source as InputStream
        // The output starts at 16384 bytes and grows as needed, while reads go in chunks of that
        // size; a 40,000-byte stream needs at least three reads before read returns -1.
        val bytes = ByteArrayOutputStream(16384)
        val buffer = ByteArray(16384)

        try {
            var bytesRead: Int
            while ((stream.read(buffer).also { bytesRead = it }) != -1) {
                // Only bytesRead bytes are copied, so a short read does not append stale data left
                // in the buffer.
                bytes.write(buffer, 0, bytesRead)
            }

            bytes.flush()
        } catch (e: IOException) {
            // Level 5 is Log.WARN, so the warning is written only when that level is loggable for
            // this tag.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e)
            }

            // A read failure yields a null resource instead of throwing.
            return null
        }

        val bytesAsBuffer = bytes.toByteArray()
        if (bytesAsBuffer != null) {
            val buffer = ByteBuffer.wrap(bytesAsBuffer)
            return this.decoder.decode(buffer, width, height, options)
        } else {
            return null
        }
    }
}
