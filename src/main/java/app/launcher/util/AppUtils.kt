/*
 * A grab bag of static helpers: a windowing iterator with its argument check, stream copying and
 * quiet closing, date and duration formatting, future and coroutine waiting, and Glide image
 * loading into an image view. The rotation and frame-processor helpers share the five nullable
 * handle fields, which loadReflectiveHandles fills on demand before either helper dereferences
 * them. The time-zone helpers chain together: formatTimeInZone normalises its timestamp through
 * getTime, resolves the zone through parseTimeZone and falls back to defaultTimeZone. The other
 * helpers are independent of one another.
 */
package app.launcher.util

import logging.Logger2
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import app.launcher.R
import checks.Checks
import com.google.common.base.Preconditions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import glide.GlideRequest
import glide.GlideRequests
import glide.ImageRequestListener
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext

object AppUtils {
    const val DEFAULT_FLAGS = 0

    /**
     * Together with the four fields below, this caches a reflective handle; each stays null until
     * loadReflectiveHandles resolves its group.
     */
    @JvmField
    var rotationBuilderConstructor: Constructor<*>? = null

    @JvmField
    var setRotationDegreesMethod: Method? = null

    @JvmField
    var rotationBuildMethod: Method? = null

    @JvmField
    var frameBuilderConstructor: Constructor<*>? = null

    @JvmField
    var frameBuildMethod: Method? = null

    @JvmStatic
    fun <T> Iterator<T>.windowed(size: Int, step: Int): Iterator<List<T>> {
        if (!hasNext()) {
            return emptyList<List<T>>().iterator()
        }
        val source = this
        // Yields only full windows and reuses one buffer between them.
        return iterator {
            val buffer = ArrayList<T>()
            var toSkip = 0
            for (element in source) {
                if (toSkip > 0) {
                    toSkip--
                    continue
                }
                buffer.add(element)
                if (buffer.size == size) {
                    yield(buffer)
                    if (step >= size) {
                        buffer.clear()
                        toSkip = step - size
                    } else {
                        repeat(step) { buffer.removeAt(0) }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun throwNotNullViolation(index: Int) {
        val format: String
        // Indexes 4 to 7 describe a method return and need two format arguments; every other index
        // describes a constructor parameter and needs a third slot for the method name.
        val args = arrayOfNulls<Any>(if (index == 4 || index == 5 || index == 6 || index == 7) 2 else 3)
        when (index) {
            1 -> args[0] = "valueParameters"
            2 -> args[0] = "typeParameters"
            3 -> args[0] = "signatureErrors"
            4, 5, 6, 7 -> args[0] =
                "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"

            else -> args[0] = "returnType"
        }
        when (index) {
            4 -> args[1] = "getReturnType"
            5 -> args[1] = "getValueParameters"
            6 -> args[1] = "getTypeParameters"
            7 -> args[1] = "getErrors"
            else -> args[1] =
                "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
        }
        if (index == 4 || index == 5 || index == 6 || index == 7) {
            format = String.format(
                "@NotNull method %s.%s must not return null",
                *args
            )
        } else {
            // Non-return cases name the constructor. For index 1 the message reads "Argument for
            // @NotNull parameter 'valueParameters' of …PropagatedSignature.<init> must not be
            // null".
            args[2] = "<init>"
            format = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                *args
            )
        }
        // Null returns from indexes 4 to 7 raise IllegalStateException, and null arguments raise
        // IllegalArgumentException.
        val runtimeException =
            if (index == 4 || index == 5 || index == 6 || index == 7) IllegalStateException(format) else IllegalArgumentException(
                format
            )
        throw runtimeException
    }

    @JvmStatic
    fun requireSizeAndStep(size: Int, step: Int) {
        // Both values must be positive. When they are equal and invalid, as with 0 and 0, the
        // shorter size-only message is used; 3 and 0 gets the combined message.
        val invalid = if (size > 0 && step > 0) 0 else 1

        if (invalid != 0) {
            when {
                size != step -> throw IllegalArgumentException(
                    "Both size $size and step $step must be greater than zero.".toString()
                )

                else -> throw IllegalArgumentException(
                    "size $size must be greater than zero.".toString()
                )
            }
        }
    }

    @JvmStatic
    fun Closeable?.closeQuietly() {
        try {
            // Only IOException is swallowed; a null receiver is a no-op.
            this?.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Treats values below 10^12 as seconds and converts them to milliseconds;
     * larger values are returned unchanged.
     */
    @JvmStatic
    fun getTime(date: Long) = if (date < 1E+12) date * 1000 else date

    /**
     * Copies all bytes from inputStream to outputStream and returns how many were copied.
     * Closes both streams afterwards if close is true.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream, close: Boolean): Long {
        // The 1 KiB buffer is refilled until read returns -1. The total counts bytes as written,
        // so an exception mid-copy still triggers the closing in finally when close is true.
        val buffer = ByteArray(1 * 1024)
        var readBytes: Int
        var total = 0L

        try {
            while (inputStream.read(buffer, 0, buffer.size).also { readBytes = it } != -1) {
                outputStream.write(buffer, 0, readBytes)
                total += readBytes
            }

        } finally {
            if (close) {
                inputStream.closeQuietly()
                outputStream.closeQuietly()
            }
        }
        return total
    }

    @JvmStatic
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun loadReflectiveHandles() {
        // Each group of handles is looked up only when one of its members is still null, so later
        // calls reuse the cached handles. A missing class or method propagates as
        // ClassNotFoundException or NoSuchMethodException.
        if (rotationBuilderConstructor == null || setRotationDegreesMethod == null || rotationBuildMethod == null) {
            val builderClazz = Class.forName(
                "com.google.android.exoplayer2.effect.ScaleAndRotateTransformation\$Builder"
            )
            rotationBuilderConstructor = builderClazz.getConstructor()
            setRotationDegreesMethod = builderClazz.getMethod(
                "setRotationDegrees", Float::class.javaPrimitiveType
            )
            rotationBuildMethod = builderClazz.getMethod("build")
        }

        if (frameBuilderConstructor == null || frameBuildMethod == null) {
            val builderClazz = Class.forName(
                "com.google.android.exoplayer2.effect.DefaultVideoFrameProcessor\$Factory\$Builder"
            )
            frameBuilderConstructor = builderClazz.getConstructor()
            frameBuildMethod = builderClazz.getMethod("build")
        }
    }

    @JvmStatic
    fun applyRotation(rotationDegrees: Float) {
        // Lookup runs first so the non-null assertions below only see populated handles; a failed
        // lookup aborts before any builder is created.
        loadReflectiveHandles()

        val builder = rotationBuilderConstructor!!.newInstance()
        setRotationDegreesMethod!!.invoke(builder, rotationDegrees)
        val transformation = rotationBuildMethod!!.invoke(builder)!!
        Checks.checkResult(transformation)
        throw NullPointerException()
    }

    @JvmStatic
    fun createFrameProcessorFactory() {
        // Lookup runs first so the non-null assertions below only see populated handles; a failed
        // lookup aborts before any builder is created.
        loadReflectiveHandles()

        val builder = frameBuilderConstructor!!.newInstance()
        val factory = frameBuildMethod!!.invoke(builder)!!
        Checks.checkResult(factory)
        throw NullPointerException()
    }

    @JvmStatic
    fun Long.formatDuration() = when {
        this <= -999500000 -> "${(this - 500000000) / 1000000000} s "
        this <= -999500 -> "${(this - 500000) / 1000000} ms"
        this <= 0 -> "${(this - 500) / 1000} \u00B5s"
        this < 999500 -> "${(this + 500) / 1000} \u00B5s"
        this < 999500000 -> "${(this + 500000) / 1000000} ms"
        else -> "${(this + 500000000) / 1000000000} s "
    }.let { String.format("%6s", it) }

    @JvmStatic
    fun getISO8601StringForDate(date: Date): String {
        val localTimeZone = TimeZone.getDefault()
        val dateFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.US
        )
        dateFormat.timeZone = localTimeZone
        // The Z pattern produces an offset like +0530; splitting off its last two digits yields
        // +05:30.
        val createdAt = dateFormat.format(date)
        // ISO 8601 requires a : between the hours and minutes of the time zone
        return createdAt.dropLast(2) + ":" + createdAt.takeLast(2)
    }

    @JvmStatic
    fun normalizeDate(dateStr: String): String? {
        return try {
            // SimpleDateFormat parses leniently by default, and parse(String) ignores trailing
            // text after the pattern, so input that parses is re-emitted in canonical yyyy-MM-dd
            // form. Using UTC for both parse and format keeps the day from shifting; unparseable
            // input returns null.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(dateStr)
            date?.let { format.format(date) }
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun formatTimeInZone(timeZoneName: String?, timeStampFormat: String, unixTime: Long): String {
        val timeZone = try {
            parseTimeZone(timeZoneName)
        } catch (e: Exception) {
            Logger2.log("a", "Unable to convert location timezone $timeZoneName to timezone")
            null
        }
        // Values below 10^12 are treated as seconds and scaled to milliseconds before building the
        // Date.
        val date = getTime(unixTime)
        // Create formatter with location timezone
        val formatter: DateFormat = SimpleDateFormat(
            timeStampFormat,
            Locale.getDefault()
        )
        // The device default is used only when zone parsing threw; TimeZone.getTimeZone maps an
        // unknown ID to GMT rather than failing.
        formatter.timeZone = timeZone ?: defaultTimeZone()
        return formatter.format(Date(date))
    }

    @JvmStatic
    fun defaultTimeZone(): TimeZone = TimeZone.getDefault()

    @JvmStatic
    fun parseTimeZone(timeZoneName: String?): TimeZone {
        return when {
            // Null or empty names fall back to the device zone.
            timeZoneName.isNullOrEmpty() -> defaultTimeZone()
            else -> TimeZone.getTimeZone(timeZoneName)
        }
    }

    @JvmStatic
    @Throws(ExecutionException::class)
    fun awaitDone(future: Future<*>) {
        // The future must already be done, so get() cannot block. The loop only retries if an
        // interrupt arrives, and the flag is restored in finally. ExecutionException or
        // CancellationException from get() propagates to the caller.
        Preconditions.checkState(future.isDone, "Future was expected to be done: %s", future)
        var interrupted = false
        try {
            while (true) {
                try {
                    future.get()
                    return
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    // The cast only satisfies the generic bound; the class is erased at runtime.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Class<*>.getJavaEnumValue(name: String): Enum<*> =
        java.lang.Enum.valueOf(this as Class<DeprecationLevel>, name)

    @JvmStatic
    fun loadImage(
        imageView: AppCompatImageView,
        uri: String?,
        placeholder: Drawable?,
        cornerRadius: Float,
        foreground: Drawable?,
        action: TransitionOptions<*, Drawable>?,
        height: Int,
        width: Int
    ) {
        val requestManager = Glide.with(imageView.context) as GlideRequests
        val hasUri = !TextUtils.isEmpty(uri)
        // A non-empty URI triggers a network or cache load; otherwise only the empty drawable and
        // an optional placeholder are shown.
        if (hasUri) {
            val options = I3.h_2()
                .e(DiskCacheStrategy.NONE)
                .y(true)
                .t(Priority.LOW)
                .f()

            val builder = requestManager
                .r(uri)
                .z(CenterCrop()) as GlideRequest<Drawable>

            if (action != null)
                builder.Z(action)

            // cornerRadius is truncated to whole dp before conversion, so 2.7 becomes 2 dp, which
            // is 6 px at density 3. A result of 0 skips the rounded-corner transformation.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius.toInt().toFloat(),
                imageView.context.resources.displayMetrics
            ).toInt()
            if (radius != 0) {
                builder.C(RoundedCorners(radius), true)
            }

            // A zero width or height means the view's current size is used. That size can be 0
            // before layout, so the size override is applied only when both sides are positive.
            val w = if (width != 0) {
                width.dpToPx()
            } else {
                imageView.width
            }
            val h = if (height != 0) {
                height.dpToPx()
            } else {
                imageView.height
            }
            if (w > 0 && h > 0) {
                options.q(w, h)
            }

            builder.W(ImageRequestListener(imageView, placeholder))
            if (foreground != null)
                builder.Y(foreground)

            builder
                .T(options)
                .V(placeholder)
                .J(imageView)
            return
        } else {
            // The view is reset before the placeholder request, so a view with no placeholder ends
            // up showing the empty drawable.
            imageView.setImageResource(R.drawable.empty)
            if (placeholder != null) {
                val options = I3.h_2()
                    .e(DiskCacheStrategy.DATA)
                    .t(Priority.NORMAL)

                ((Glide.with(imageView.context) as GlideRequests)
                    .k()
                    .N(placeholder) as GlideRequest<Drawable>)
                    .T(options)
                    .J(imageView)
            }
        }
    }

    @JvmStatic
    fun Int.dpToPx() =
        (this * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    suspend fun <T> runInterruptibly(block: () -> T): T =
        kotlinx.coroutines.runInterruptible(EmptyCoroutineContext, block)
}
