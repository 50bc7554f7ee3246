/*
 * Gathers top-level helpers. Backup files are read from a folder under the public Documents
 * directory and each one is wrapped as a BackupSource through a FileProvider content URI. Other
 * helpers build JSON path strings, read remote config values, move values through Bundle and
 * Parcel, log at a mutable level, replace text spans, load drawables and dump an object's fields
 * by reflection. Two mutable top-level values hold state for the calls that read them:
 * appCompatEnabled for getDrawableCompat and logLevel for the log helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("AppUtils2")

package app.launcher.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import app.backup.BackupEntry
import app.backup.BackupFileComparator
import app.backup.BackupFileFilter
import app.backup.BackupSource
import abtest.RemoteConfigs
import java.io.File
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.Date
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * Read and written by getDrawableCompat, possibly from several threads. Once a
 * NoClassDefFoundError sets it false, later calls skip AppCompat, and nothing here sets it back to
 * true.
 */
@Volatile
var appCompatEnabled = true


fun getBackupDirectory(): File {
    val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
    val lawnchairDir = File(downloadDir, "teltavo/backup")
    Log.d("LawnchairBackup", "path: $lawnchairDir")
    // The folder is created on first use, so callers get the same path whether or not it existed
    // before.
    if (!lawnchairDir.exists()) lawnchairDir.mkdirs()
    return lawnchairDir
}

fun createTimestampedEntry(id: Int, name: String): BackupEntry {
    val dateStr = BackupSource.dateFormat.format(Date())
    return BackupEntry(name, id, dateStr)
}

fun getBackupSources(context: Context): List<BackupSource> {
    // listFiles returns null when the directory can't be listed, and that case yields an empty
    // list instead of an exception.
    val files = getBackupDirectory().listFiles(BackupFileFilter())
    return if (files != null) {
        files.sortedWith(BackupFileComparator(0))
            .map { FileProvider.getUriForFile(context, "com.beloved.bible.prayer.verse.android.provider", it) }
            .map { BackupSource(context, it) }
    } else {
        Collections.emptyList()
    }
}

/**
 * Only the first depth levels are read. Types 1 and 2 append an index, types 3 to 5 append a dot
 * and the key, and any other type appends nothing. For example, depth 2, types [3,1], keys
 * ["items",null] and indices [0,4] give "$.items[4]".
 */
fun buildJsonPath(
    depth: Int,
    keys: Array<String?>,
    types: IntArray,
    indices: IntArray
): String = buildString {
    append("$")
    for (idx in 0 until depth) {
        when (types[idx]) {
            1, 2 -> { // Array element / accessor
                append('[').append(indices[idx]).append(']')
            }
            3, 4, 5 -> { // Map key / member
                append('.')
                // A null key still leaves the dot, so the path ends in "." for that level.
                keys[idx]?.let { append(it) }
            }
        }
    }
}

fun getPopularWordPlacementId(): String = RemoteConfigs.getString("notification_tray_popular_word_placement_id")

fun isHotwordsEnabled(): Boolean = RemoteConfigs.getBoolean("is_hotwords_enabled")

fun Map<String, Any?>.mapToHashMapWithoutNulls(): HashMap<String, Any> {
    // Entries whose value is null are dropped, which lets the result be typed as non-null Any.
    return mapNotNull { (k, v) ->
        if (v != null) k to v else null
    }.toMap(HashMap())
}

fun getBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
    // A missing key and a stored null both return defaultValue.
    val value = bundle.get(key) ?: return defaultValue
    // A value of the wrong type throws instead of falling back. For example, a stored Long checked
    // against String.class throws.
    if (!type.isAssignableFrom(value.javaClass)) {
        throw IllegalStateException(
            "Invalid conditional user property field type. '$key' expected [${type.canonicalName}] but was [${value.javaClass.canonicalName}]"
        )
    }
    return value
}

fun putValueInBundle(value: Any, bundle: Bundle) {
    // Only Double and Long keep a numeric type under the key "value". Int, Boolean and any other
    // value are stored as toString text.
    when (value) {
        is Double -> bundle.putDouble(VALUE, value)
        is Long -> bundle.putLong(VALUE, value)
        else -> {
            bundle.putString(VALUE, value.toString())
        }
    }
}
/**
 * WARNING and SEVERE map to WARN, INFO maps to INFO, and CONFIG and finer map to DEBUG.
 */
fun LogRecord.toAndroidLogPriority(): Int = when {
    this.level.intValue() > Level.INFO.intValue() -> Log.WARN
    this.level.intValue() == Level.INFO.intValue() -> Log.INFO
    else -> Log.DEBUG
}

/**
 * Lower values let more through. The WARN default drops verbose and debug messages until
 * setDebugLogLevel runs.
 */
var logLevel: Int = Log.WARN

fun logVerbose(msg: String) {
    if (logLevel <= Log.VERBOSE) {
        Log.v(Constants.TAG, msg)
    }
}

fun logDebug(msg: String) {
    if (logLevel <= Log.DEBUG) {
        Log.d(Constants.TAG, msg)
    }
}
fun logError(msg: String) {
    if (logLevel <= Log.ERROR) {
        Log.e(Constants.TAG, msg)
    }
}
fun setDebugLogLevel() {
    logLevel = Log.VERBOSE
}
/**
 * Reads the int marker written by writeNullableParcelable, so both sides must use this same
 * layout.
 */
fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null

fun Parcel.writeNullableParcelable(parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

/**
 * Only spans of the same class that cover exactly start to end with exclusive flags are removed.
 * Overlapping or differently flagged spans stay.
 */
fun SpannableStringBuilder.setExclusiveSpan(what: Any, start: Int, end: Int) {
    // Remove spans of the same type already set on exactly [start, end] with the same flags
    for (span in getSpans(start, end, what.javaClass)) {
        if (getSpanStart(span) == start &&
            getSpanEnd(span) == end &&
            getSpanFlags(span) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            removeSpan(span)
        }
    }
    // Then add our new span
    setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
fun checkArgument(message: String, value: Boolean) {
    if (!value) {
      throw IllegalArgumentException(message)
    }
  }

fun getDrawableCompat(
    base: Context,
    resources: Context,
    drawableRes: Int,
    theme: Resources.Theme?
): Drawable? {
    // AppCompat is tried first, wrapped in the theme when one is given.
    try {
        if (appCompatEnabled) {
            val ctx = theme?.let { ContextThemeWrapper(resources, it) } ?: resources
            return AppCompatResources.getDrawable(ctx, drawableRes)
        }
    } catch (e: NoClassDefFoundError) {
        // AppCompat is not available, stop trying it
        appCompatEnabled = false
    } catch (e: IllegalStateException) {
        // When both contexts belong to the same package the error is rethrown. Otherwise the
        // drawable is loaded without AppCompat or a theme.
        if (base.packageName == resources.packageName) {
            throw e
        }
        return ContextCompat.getDrawable(resources, drawableRes)
    } catch (e: Resources.NotFoundException) {
    }
    // Reached when AppCompat is disabled, missing, or returned NotFoundException, and the loader
    // falls back to the given theme or the context's own theme.
    val t = theme ?: resources.getTheme()
    return ResourcesCompat.getDrawable(resources.getResources(),drawableRes,t)
}

fun checkNotNull(value: Any?) {
    checkNotNullWithMessage(value, "Argument must not be null")
}

fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value == null) throw NullPointerException(message)
}

fun parseUriOrEmpty(uri: String?): Uri =
    uri?.let { Uri.parse(it) } ?: Uri.EMPTY

private const val VALUE: String = "value"
private object Constants {
    const val TAG = "CMP"
}
/**
 * Walks from the runtime class up through every superclass, so inherited fields follow the class's
 * own fields, for example "Point=[x=1, y=2]".
 */
fun Any.dumpFieldsToString(): String {
    // Lists every non-static field of the class hierarchy as name=value

    val c = this::class.java
    val visitedFields = mutableListOf<String>()
    var currentClass: Class<*>? = c

    while (currentClass != null) {
        val fields = currentClass.declaredFields.filter {
            !Modifier.isStatic(it.modifiers)
        }
        for (field in fields) {
            field.isAccessible = true
            val value = field.get(this)
            // A null field value prints as "null".
            val strValue = value?.toString()?.trim()
            visitedFields.add("${field.name}=$strValue")
        }
        currentClass = currentClass.superclass
    }

    return buildString {
        append(this@dumpFieldsToString::class.java.simpleName)
        append("=[")
        append(visitedFields.joinToString(", "))
        append("]")
    }
}
