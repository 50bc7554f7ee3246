package logging

import android.util.Log

// The smaller logs that single parts of the program call; each writes to the Android log.

object LogUtils {
    @JvmStatic fun debug(tag: String?, message: String?) { Log.d(tag, message.toString()) }
    @JvmStatic fun i(tag: String?, message: String?) { Log.i(tag, message.toString()) }
    @JvmStatic fun info(tag: String?, message: String?) { Log.i(tag, message.toString()) }
    @JvmStatic fun error(tag: String?, message: String?) { Log.e(tag, message.toString()) }
    /** Logs where (method) and what (message) went wrong. */
    @JvmStatic fun warn(tag: String?, method: String?, message: String?) { Log.w(tag, "[$method] $message") }
}

object AppLogger {
    @JvmStatic fun log(tag: String?, message: String?) { Log.d(tag, message.toString()) }
    /** Logs a method name and what it saw. */
    @JvmStatic fun log(tag: String?, method: String?, message: String?) { Log.d(tag, "[$method] $message") }
    @JvmStatic fun i(tag: String?, message: String?) { Log.i(tag, message.toString()) }
}

object AppLog {
    @JvmStatic fun d(tag: String?, message: String?) { Log.d(tag, message.toString()) }
}

object DebugLog {
    @JvmStatic fun log(tag: String?, message: String?) { Log.d(tag, message.toString()) }
}

/** The transport backend's log: a format with one argument, or a message with its exception. */
object TransportLog {
    @JvmStatic fun debug(tag: String?, format: String?, arg: Any?) { Log.d(tag, String.format(format.toString(), arg)) }
    @JvmStatic fun error(tag: String?, message: String?, t: Throwable?) { Log.e(tag, message.toString(), t) }
}

/** Logs each item of a list on its own line. */
object ItemLogger {
    @JvmStatic fun logItems(tag: String?, items: Iterable<*>?) { items?.forEach { Log.d(tag, it.toString()) } }
}

fun debugLog(tag: String?, items: Iterable<*>?) = ItemLogger.logItems(tag, items)

fun logInfo(tag: String?, message: String?) { Log.i(tag, message.toString()) }
