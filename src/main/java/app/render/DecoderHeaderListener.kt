/*
 * Sizes and configures an ImageDecoder from the request's options when the header arrives, before
 * pixels are decoded. The decoder goes into the shared object ref so its creator can close it, and
 * the shared boolean ref records whether downsampling happened.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import common.TextUtils2
import app.util2.AppHelper
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import sizes.Dimensions
import sizeutil.SizeMath

// Applies the request's size, allocation and color options once the image header is known.
class DecoderHeaderListener(
    val decoderRef: Ref.ObjectRef<ImageDecoder?>,
    val request: ReadingRepository,
    val sampledRef: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(imageDecoder: ImageDecoder, imageInfo: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        this.decoderRef.element = imageDecoder
        val size = imageInfo.size
        val width = size.width
        val height = size.height
        val readingRepository = this.request
        val options = readingRepository.options
        val requested = options.size
        val original = Dimensions.ORIGINAL
        // A requested size equal to Dimensions.ORIGINAL keeps the source width; any other size is
        // converted through SizeMath.toPx with the request's scale.
        val targetWidth = if (requested == original) width else SizeMath.toPx(requested.width, options.scale)
        val options2 = readingRepository.options
        val requested2 = options2.size
        val targetHeight = if (requested2 == original) height else SizeMath.toPx(requested2.height, options2.scale)
        // Resizing is skipped when the header reports a non-positive dimension or when the target
        // already matches the source.
        if (width > 0 && height > 0 && (width != targetWidth || height != targetHeight)) {
            val computedScale = AppHelper.getScaleFactor(width, height, targetWidth, targetHeight, options2.scale)
            val sampled = computedScale < 1.0
            this.sampledRef.element = sampled
            // Shrinking always applies, e.g. 4000x3000 at factor 0.25 becomes 1000x750; enlarging
            // only applies when inexact sizes are disallowed.
            if (sampled || !options2.allowInexactSize) {
                imageDecoder.setTargetSize((width * computedScale).roundToInt(), (computedScale * height).roundToInt())
            }
        }
        // Per ImageDecoder, allocator 3 is hardware and 1 is software; memory policy 1 is the
        // default and 0 is low-RAM.
        imageDecoder.setAllocator(if (options2.config == Bitmap.Config.HARDWARE) 3 else 1)
        imageDecoder.setMemorySizePolicy(if (!options2.preferLowMemory) 1 else 0)
        val colorSpace = options2.colorSpace
        if (colorSpace != null) {
            imageDecoder.setTargetColorSpace(colorSpace)
        }
        imageDecoder.setUnpremultipliedRequired(!options2.premultipliedAlpha)
        TextUtils2.verify(options2.parameters.entryMap.get("coil#animated_transformation"))
        imageDecoder.setPostProcessor(null)
    }
}
