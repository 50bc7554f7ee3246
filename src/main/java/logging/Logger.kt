package logging

import android.util.Log

/**
 * Log with format arguments (`Logger.debug(tag, "(%x) closed: %s", id, status)`); a message
 * without arguments is written as it is. Java callers of the throwable forms pass Kotlin's default
 * mask last, as with [Logger2].
 */
object Logger {
    private fun format(message: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) message.toString() else String.format(message.toString(), *args)

    @JvmStatic fun isDebugEnabled(): Boolean = Log.isLoggable("Logger", Log.DEBUG)

    @JvmStatic fun debug(tag: String?, message: String?, vararg args: Any?) { Log.d(tag, format(message, args)) }

    @JvmStatic fun warn(tag: String?, message: String?, vararg args: Any?) { Log.w(tag, format(message, args)) }

    @JvmStatic fun log(tag: String?, message: String?) { Log.d(tag, message.toString()) }

    @JvmStatic @JvmOverloads
    fun info(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.i(tag, message.toString(), t) }

    @JvmStatic @JvmOverloads
    fun i(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.i(tag, message.toString(), t) }

    @JvmStatic fun e(tag: String?, message: String?) { Log.e(tag, message.toString()) }

    @JvmStatic fun error(tag: String?, message: String?) { Log.e(tag, message.toString()) }

    @JvmStatic @JvmOverloads
    fun logError(tag: String?, message: String?, t: Throwable? = null, defaults: Int = 0) { Log.e(tag, message.toString(), t) }

    @JvmStatic fun exception(tag: String?, message: String?, t: Throwable?) { Log.e(tag, message.toString(), t) }

    /** Logs where (method) and what (message) went wrong. */
    @JvmStatic fun methodError(tag: String?, method: String?, message: String?) { Log.e(tag, "[$method] $message") }
}
