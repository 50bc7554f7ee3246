/*
 * Lets a subclass define a use case by implementing handleRequest, then runs it through
 * launchWithHandler. launchWithHandler starts the request in one coroutine and reports the outcome
 * from a second coroutine, through optional callbacks. The companion object holds static helpers
 * that Java code can call. execute forwards to launchWithHandler. The other helpers are separate
 * utilities: analytics device parameters, image scale factors, free storage, UTC day strings,
 * event queueing and manifest meta-data. None of them shares state with another.
 */
package app.util2

import analytics2.AnalyticsEvent
import analytics2.UrlLoggerJob
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.StatFs
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import app.display.ScreenMetrics
import logging.Logger2
import app.media.ScaleMode
import app.result.ErrorModel
import app.result.OtherFailure
import app.result.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A use case: handleRequest does its work, and launchWithHandler runs it in a scope and hands its
 * Result2 to the caller's callbacks (the success value, or the Failure).
 */
abstract class AppHelper<P, R> {

    /**
     * A Result2 return value is split into failure and success by launchWithHandler, and any other
     * return value is treated as a success.
     */
    abstract suspend fun handleRequest(request: P): R

    /**
     * The cast from request to P is unchecked and erased, so a request of the wrong type fails
     * only where handleRequest uses it. That error is then rethrown by await and reaches
     * onFailure.
     */
    open fun launchWithHandler(
        scope: CoroutineScope,
        request: Any?,
        onSuccess: ((Any?) -> Any?)? = null,
        onFailure: ((Any?) -> Any?)? = null,
        onStart: (suspend () -> Unit)? = null
    ) {
        // The request runs in its own coroutine; a second one waits for it and reports the outcome
        val deferred = scope.async {
            // Runs inside the async coroutine before the request, so an exception thrown here also
            // skips handleRequest and ends in onFailure.
            onStart?.invoke()
            @Suppress("UNCHECKED_CAST")
            handleRequest(request as P)
        }

        // A failure in handleRequest is rethrown by await and passed to onFailure as an
        // OtherFailure that keeps the exception. Cancellation is also an Exception, so it reaches
        // onFailure too.
        scope.launch {
            try {
                // The first lambda given to fold receives the failure and the second the success
                // value. A plain value, such as a Flow, goes to onSuccess unchanged.
                when (val result = deferred.await()) {
                    is Result2<*> -> result.fold({ onFailure?.invoke(it) }, { onSuccess?.invoke(it) })
                    else -> onSuccess?.invoke(result)
                }
            } catch (e: Exception) {
                // errorMessage is null when the exception carries no message.
                onFailure?.invoke(OtherFailure(ErrorModel(errorMessage = e.message, exception = e)))
            }
        }
    }

    companion object {
        /**
         * The form its Java callers use: the use case first, then what launchWithHandler takes;
         * the last argument is Kotlin's default mask (16: no start action).
         */
        @JvmStatic
        @JvmOverloads
        fun execute(
            helper: AppHelper<*, *>, scope: CoroutineScope, request: Any?,
            onSuccess: ((Any?) -> Any?)?, onFailure: ((Any?) -> Any?)?, defaults: Int = 0
        ) = helper.launchWithHandler(scope, request, onSuccess, onFailure)

        /**
         * Parameters added before an exception stay on the event, and the error is only logged, so
         * a failure can leave the event partly filled.
         */
        @JvmStatic
        fun addDeviceInfoInEvent(context: Context, event: AnalyticsEvent) {
            try {
                val manager = context.getSystemService("window") as WindowManager
                val width: Int
                val height: Int
                val density: Float
                val densityDpi: Int
                // From API 30 the size comes from the current window's bounds and the density from
                // the resources. Older versions use ScreenMetrics and the default display's
                // metrics.
                if (Build.VERSION.SDK_INT >= 30) {
                    width = manager.currentWindowMetrics.bounds.width()
                    height = manager.currentWindowMetrics.bounds.height()
                    density = context.resources.displayMetrics.density
                    densityDpi = context.resources.displayMetrics.densityDpi
                } else {
                    val screenSize = ScreenMetrics.getScreenSize(context)
                    width = screenSize.width
                    height = screenSize.height
                    val metrics = DisplayMetrics()
                    manager.defaultDisplay.getMetrics(metrics)
                    density = metrics.density
                    densityDpi = metrics.densityDpi
                }
                val ppi = ScreenMetrics.getScreenPpi(context)
                // putParam takes the value first and the key second.
                event.putParam(height, "s_height")
                event.putParam(width, "s_width")
                // For example, a width of 1080 and a height of 2400 give "1080x2400".
                event.putParam("${width}x$height", "screensize")
                event.putParam(densityDpi, "px_density")
                event.putParam(density, "px_ratio")
                // A null or empty brand falls back to the manufacturer.
                val brand = if (TextUtils.isEmpty(Build.BRAND)) Build.MANUFACTURER else Build.BRAND
                event.putParam(Build.MODEL, "model")
                event.putParam(brand, "brand")
                event.putParam("android", "os")
                event.putParam(ppi, "mobile_ppi")
            } catch (e: Exception) {
                Logger2.logError(" exception in addDeviceInfoInEvent")
            }
        }

        // FILL covers the target area, FIT stays inside it
        @JvmStatic
        fun getScaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, mode: ScaleMode): Double {
            // Converting to double avoids integer division. For a 200x100 source and a 400x400
            // target, widthRatio is 2.0 and heightRatio is 4.0. FILL picks 4.0 (800x400), and FIT
            // picks 2.0 (400x200).
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            return when (mode) {
                ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
                ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
            }
        }

        /**
         * Counts the free bytes on the volume that holds the app's files directory. Any exception
         * yields -1, so callers must treat a negative result as unknown.
         */
        @JvmStatic
        fun getAvailableStorage(context: Context): Long {
            return try {
                val absolutePath = context.filesDir.absolutePath
                StatFs(absolutePath).availableBytes
            } catch (e: Exception) {
                e.printStackTrace()
                -1L
            }
        }

        @JvmStatic
        fun formatUtcDate(timeMillis: Long): String {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads. Locale.US keeps the digits ASCII. For example, 0 gives
            // "1970-01-01", and 86400000 gives "1970-01-02".
            val timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(timeZone)
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.timeZone = timeZone
            format.calendar = calendar
            calendar.timeInMillis = timeMillis
            return format.format(calendar.time)
        }

        @JvmStatic
        suspend fun queueEvent(eventName: String) {
            // The caller suspends until the enqueue call on the Default dispatcher returns.
            withContext(Dispatchers.Default) {
                UrlLoggerJob.enqueue(eventName, "Analytics  V2: ", "queue Event")
            }
        }

        /**
         * From API 33 the flags-object overload is used, and the int overload is used before that,
         * with the same flag value. The result is null when the app has no meta-data bundle or the
         * key holds no string.
         */
        @JvmStatic
        fun getMetaData(context: Context, key: String?): String? {
            val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.ApplicationInfoFlags.of(128))
            } else {
                context.packageManager.getApplicationInfo(context.packageName, 128)
            }
            val metaData = applicationInfo.metaData
            return metaData?.getString(key)
        }
    }
}
