package logging

import android.util.Log

/**
 * The program's log. Each call writes one line to the Android log under the given tag.
 * Java callers of the forms with a throwable pass Kotlin's default mask as the last argument
 * (`Logger2.info(tag, msg, null, 4)`); it only tells that the throwable was left out.
 */
object Logger2 {
    private const val TAG = "Logger2"

    @JvmStatic fun log(message: String?) { Log.d(TAG, message.toString()) }

    @JvmStatic @JvmOverloads
    fun log(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.d(tag, message.toString(), t) }

    @JvmStatic fun debug(tag: String?, message: String?) { Log.d(tag, message.toString()) }

    @JvmStatic fun d(tag: String?, message: String?) { Log.d(tag, message.toString()) }

    @JvmStatic fun logDebug(tag: String?, message: String?) { Log.d(tag, message.toString()) }

    @JvmStatic fun b(tag: String?, message: String?) { Log.d(tag, message.toString()) }

    @JvmStatic @JvmOverloads
    fun info(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.i(tag, message.toString(), t) }

    @JvmStatic @JvmOverloads
    fun i(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.i(tag, message.toString(), t) }

    @JvmStatic @JvmOverloads
    fun logInfo(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.i(tag, message.toString(), t) }

    @JvmStatic @JvmOverloads
    fun write(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.i(tag, message.toString(), t) }

    @JvmStatic @JvmOverloads
    fun warn(tag: String?, message: String?, t: Throwable? = null) { Log.w(tag, message.toString(), t) }

    @JvmStatic @JvmOverloads
    fun error(tag: String?, message: String?, t: Throwable? = null) { Log.e(tag, message.toString(), t) }

    @JvmStatic fun e(tag: String?, message: String?) { Log.e(tag, message.toString()) }

    @JvmStatic fun logError(message: String?) { Log.e(TAG, message.toString()) }

    @JvmStatic fun logError(tag: String?, message: String?) { Log.e(tag, message.toString()) }

    /** Logs where (method) and what (message) went wrong. */
    @JvmStatic fun logError(tag: String?, method: String?, message: String?) { Log.e(tag, "[$method] $message") }

    @JvmStatic fun logError(tag: String?, message: String?, t: Throwable?) { Log.e(tag, message.toString(), t) }

    @JvmStatic fun logException(tag: String?, message: String?, t: Throwable?) { Log.e(tag, message.toString(), t) }
}
