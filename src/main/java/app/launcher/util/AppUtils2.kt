@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import app.callbacks3.TernaryAction
import app.color.ColorMode
import app.ui.ActionDispatcher
import app.ui.LauncherCallback
import app.ui.PermissionResultReceiver
import app.ui.ResultCallbackReceiver
import app.ui.ResultUriReceiver
import abtest.RemoteConfigs
import ch.android.launcher.BlankActivity
import ch.android.launcher.LawnchairLauncher
import groups.FilterFunctionReference
import groups.Profile
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.ModuleNameRetriever
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import state.AppInstance
import util.reflect.AnnotationInvocationHandler
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Date
import java.util.logging.Level
import java.util.logging.LogRecord

fun currentCoroutineFrame(): StackTraceElement {
    // Create a dummy exception to capture the stack trace around this call
    val exception = Exception()
    // Element 0 is this function's own frame, so the file and line point into this function, not
    // at its caller.
    val element = exception.stackTrace[0]
    return StackTraceElement("_COROUTINE." + CoroutineFrameMarker::class.java.simpleName, "_", element.fileName, element.lineNumber)
}

@Volatile
var appCompatEnabled = true


fun getBackupDirectory(): File {
    val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
    val lawnchairDir = File(downloadDir, "teltavo/backup")
    Log.d("LawnchairBackup", "path: $lawnchairDir")
    if (!lawnchairDir.exists()) lawnchairDir.mkdirs()
    return lawnchairDir
}

fun createTimestampedEntry(id: Int, name: String): BackupEntry {
    val dateStr = BackupSource.dateFormat.format(Date())
    return BackupEntry(name, id, dateStr)
}

fun getBackupSources(context: Context): List<BackupSource> {
    val files = getBackupDirectory().listFiles(BackupFileFilter())
    // listFiles returns null when the directory is missing or unreadable (mkdirs can fail), giving
    // an empty list.
    return if (files != null) {
        files.sortedWith(BackupFileComparator(0))
            .map { FileProvider.getUriForFile(context, "com.beloved.bible.prayer.verse.android.provider", it) }
            .map { BackupSource(context, it) }
    } else {
        Collections.emptyList()
    }
}

fun buildJsonPath(
    depth: Int,
    keys: Array<String?>,
    types: IntArray,
    indices: IntArray
): String = buildString {
    append("$")
    // depth must not exceed the length of any of the three arrays.
    for (idx in 0 until depth) {
        // Codes 1 and 2 add an index, 3 to 5 a dot and key; any other code adds nothing. Example:
        // types [1,3], indices [0,_], keys [_,"name"], depth 2 gives "$[0].name".
        when (types[idx]) {
            1, 2 -> { // Array element / accessor
                append('[').append(indices[idx]).append(']')
            }
            3, 4, 5 -> { // Map key / member
                append('.')
                // A null key leaves a bare "." in the path.
                keys[idx]?.let { append(it) }
            }
        }
    }
}

fun getPopularWordPlacementId(): String = RemoteConfigs.getString("notification_tray_popular_word_placement_id")

fun isHotwordsEnabled(): Boolean = RemoteConfigs.getBoolean("is_hotwords_enabled")

fun createAnnotationFromMap(
    annotationClass: Class<*>,
    values: Map<String, Any?>
): Any {
    // An unknown key throws NoSuchMethodException; method order follows the map's key order.
    val methods = values.keys.map { annotationClass.getDeclaredMethod(it) }
    return createAnnotationInstance(annotationClass, values, methods)
}
fun createAnnotationInstance(
    annotationClass: Class<*>,
    values: Map<String, Any?>,
    methods: List<Method>
): Any {
    // Lazy, so hashCode and toString are computed once on first use.
    val hashCodeValue = lazy { values.hashCode() }
    val toStringValue = lazy { "@${annotationClass.canonicalName}$values" }

    val h = AnnotationInvocationHandler(
        annotationClass,
        values,
        toStringValue,
        hashCodeValue,
        methods
    )
    // The proxy implements only the annotation interface, defined in its own class loader.
    return Proxy.newProxyInstance(annotationClass.classLoader, arrayOf(annotationClass), h)!!
}

fun getCoroutineStackTraceElement(continuation: BaseContinuationImpl): StackTraceElement? {
    val debugMetadata = continuation::class.java.getAnnotation(DebugMetadata::class.java)
        ?: return null

    // Only version 1 of the metadata layout is understood; newer versions throw
    // IllegalStateException instead of reading mismatched fields.
    if (debugMetadata.version > 1) {
        error("Debug metadata version mismatch. Expected: 1, got ${debugMetadata.version}. Please update the Kotlin standard library.")
    }

    // The stored label is one past the index of the current suspension point
    val label: Int = try {
        val field = continuation::class.java.getDeclaredField("label").apply {
            isAccessible = true
        }
        ((field.get(continuation) as? Int) ?: 0) - 1
    } catch (e: Exception) {
        -1
    }

    // The stored label is one past the current suspension point, so -1 means not yet started or
    // unreadable. That gives line -1 rather than an index into lineNumbers.
    val lineNumber = if (label >= 0) debugMetadata.lineNumbers[label] else -1

    // Look up the module name through reflection, caching the methods once
    val notOnJava9 = ModuleNameRetriever.notOnJava9
    var cache = ModuleNameRetriever.cache
    if (cache == null) {
        cache = try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptorMethod = continuation::class.java.classLoader
                .loadClass("java.lang.Module").getDeclaredMethod("getDescriptor")
            val nameMethod = continuation::class.java.classLoader
                .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
            ModuleNameRetriever.Cache(getModuleMethod, getDescriptorMethod, nameMethod)
        } catch (e: Exception) {
            // The failure is cached as the notOnJava9 sentinel, so the three lookups are attempted
            // at most once per process.
            notOnJava9
        }
        ModuleNameRetriever.cache = cache
    }

    var moduleName: String? = null
    // Identity check against the sentinel: when the module lookup failed once, later calls skip
    // reflection and leave moduleName null.
    if (cache !== notOnJava9) {
        val module = cache.getModuleMethod?.invoke(continuation::class.java)
        if (module != null) {
            val descriptor = cache.getDescriptorMethod?.invoke(module)
            if (descriptor != null) {
                moduleName = cache.nameMethod?.invoke(descriptor) as? String
            }
        }
    }

    val className: String = if (moduleName == null) {
        debugMetadata.className
    } else {
        moduleName + '/' + debugMetadata.className
    }

    return StackTraceElement(
        className,
        debugMetadata.methodName,
        debugMetadata.sourceFile,
        lineNumber
    )
}

/**
 * Entries with null values are dropped; the result is a new HashMap.
 */
fun Map<String, Any?>.mapToHashMapWithoutNulls(): HashMap<String, Any> {
    return mapNotNull { (k, v) ->
        if (v != null) k to v else null
    }.toMap(HashMap())
}

fun getBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
    // A missing key and an explicit null both yield defaultValue; a value of the wrong type throws
    // IllegalStateException.
    val value = bundle.get(key) ?: return defaultValue
    if (!type.isAssignableFrom(value.javaClass)) {
        throw IllegalStateException(
            "Invalid conditional user property field type. '$key' expected [${type.canonicalName}] but was [${value.javaClass.canonicalName}]"
        )
    }
    return value
}

fun putValueInBundle(value: Any, bundle: Bundle) {
    when (value) {
        is Double -> bundle.putDouble(VALUE, value)
        is Long -> bundle.putLong(VALUE, value)
        else -> {
            // Int, Float and other types are stored as their string form, not as numbers.
            bundle.putString(VALUE, value.toString())
        }
    }
}
fun LogRecord.toAndroidLogPriority(): Int = when {
    // WARNING and SEVERE map to WARN; CONFIG, FINE and lower map to DEBUG. ERROR is never
    // produced.
    this.level.intValue() > Level.INFO.intValue() -> Log.WARN
    this.level.intValue() == Level.INFO.intValue() -> Log.INFO
    else -> Log.DEBUG
}

/**
 * Defaults to WARN, so verbose and debug output stay off until setDebugLogLevel runs.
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
 * Any nonzero marker counts as present.
 */
fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null

/**
 * Writes a 1 or 0 presence marker before the payload; readNullableParcelable expects the same
 * layout.
 */
fun Parcel.writeNullableParcelable(parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

fun SpannableStringBuilder.setExclusiveSpan(what: Any, start: Int, end: Int) {
    // Remove spans of the same type already set on exactly [start, end] with the same flags
    for (span in getSpans(start, end, what.javaClass)) {
        // Only spans with exactly the same range and flags are removed; overlapping or differently
        // flagged spans stay.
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

fun Encoder.encodeNullableElement(serializer: SerializationStrategy<Any?>, value: Any?) {
    // A nullable descriptor means the serializer writes null itself; otherwise null is written
    // here via encodeNull.
    if (serializer.descriptor.isNullable) {
        encodeSerializableValue(serializer, value)
    } else {
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }
}

fun AbstractPolymorphicSerializer<Any>.encodePolymorphic(
    encoder: Encoder,
    value: Any
): SerializationStrategy<Any> {
    val module = encoder.serializersModule
    val base = baseClass

    // Serializer registered for the runtime class, else the default provider of the base class
    val serializer: SerializationStrategy<Any>? = module.getPolymorphic(base, value)

    // throwSubtypeNotRegistered never returns, so a non-null serializer is the only normal result.
    return serializer ?: run {
        val valueClass = value::class
        // qualifiedName is null for local and anonymous classes, hence the toString fallback.
        throwSubtypeNotRegistered(valueClass.qualifiedName ?: valueClass.toString(), base)
    }
}
fun getDrawableCompat(
    base: Context,
    resources: Context,
    drawableRes: Int,
    theme: Resources.Theme?
): Drawable? {
    try {
        // Volatile flag; after one NoClassDefFoundError every later call goes straight to
        // ResourcesCompat.
        if (appCompatEnabled) {
            val ctx = theme?.let { ContextThemeWrapper(resources, it) } ?: resources
            return AppCompatResources.getDrawable(ctx, drawableRes)
        }
    } catch (e: NoClassDefFoundError) {
        // AppCompat is not available, stop trying it
        appCompatEnabled = false
    } catch (e: IllegalStateException) {
        // For a drawable of this app's own package the error is rethrown. For another package it
        // falls back to ContextCompat, which skips AppCompat inflation.
        if (base.packageName == resources.packageName) {
            throw e
        }
        return ContextCompat.getDrawable(resources, drawableRes)
    } catch (e: Resources.NotFoundException) {
    }
    // Reached when AppCompat is disabled or missing, or when the resource was not found through
    // it. It then resolves with an explicit theme, defaulting to the resources context's theme.
    val t = theme ?: resources.getTheme()
    return ResourcesCompat.getDrawable(resources.getResources(),drawableRes,t)
}

fun requestPermissions(
    context: Context,
    permissions: Array<String>,
    requestCode: Int,
    callback: TernaryAction
) {
    // The main-looper Handler delivers the permission result on the main thread.
    val intent = Intent(context, BlankActivity::class.java).apply {
        putExtra("permissions", permissions)
        putExtra("permissionRequestCode", requestCode)
        // wrap your lambda in the PermissionResultReceiver
        putExtra(
            "callback",
            PermissionResultReceiver(callback, requestCode, permissions, Handler(Looper.getMainLooper()))
        )
    }
    context.startActivityFromAppContext(intent)
}

fun Context.startActivityFromAppContext(intent: Intent) {
    // Prefer the tracked activity; starting from this context needs a new task
    val appCtx = AppInstance.get(this).activityTracker.currentActivity
      ?: this
    // Also true when this context is itself the tracked activity, which then gets NEW_TASK as
    // well.
    if (appCtx == this) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    appCtx.startActivity(intent)
}

fun checkNotNull(value: Any?) {
    checkNotNullWithMessage(value, "Argument must not be null")
}

fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value == null) throw NullPointerException(message)
}

fun LawnchairLauncher.launchForResult(
    intent: Intent,
    callback: LauncherCallback
) {
    // CLEAR_TASK with NEW_TASK clears any existing task for BlankActivity before it starts.
    val launcherIntent = Intent(this, BlankActivity::class.java).apply {
        // the intent you want to start for result
        putExtra("intent", intent)
        putExtra("requestCode", 100)
        putExtra(
            "callback",
            ResultCallbackReceiver(callback, Handler(Looper.getMainLooper()))
        )
        // start in a fresh task that stays out of recents
        addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
    startActivityFromAppContext(launcherIntent)
}
fun Context.showConfirmDialog(
    intent: Intent,
    title: String,
    message: String,
    positiveButton: String,
    callback: ActionDispatcher
) {
    val confirmIntent = Intent(this, BlankActivity::class.java).apply {
        putExtra("intent", intent)
        putExtra("requestCode", 1030)
        // The cast selects the CharSequence overload, so these extras must be read as
        // CharSequence.
        putExtra("dialogTitle", title as CharSequence)
        putExtra("dialogMessage", message as CharSequence)
        putExtra("positiveButton", positiveButton)
        putExtra(
            "callback",
            ResultUriReceiver(callback, Handler(Looper.getMainLooper()))
        )
    }
    startActivityFromAppContext(confirmIntent)
}

fun createComponentKeyFilter(profile: Profile):
  FilterFunctionReference {
  return FilterFunctionReference(1,profile,
    Profile::class.java,
      "filter","filter(Lcom/android/launcher3/util/ComponentKey;)Z",0)
}
/**
 * A null string yields Uri.EMPTY, never null.
 */
fun parseUriOrEmpty(uri: String?): Uri =
    uri?.let { Uri.parse(it) } ?: Uri.EMPTY

private const val VALUE: String = "value"
private object Constants {
    const val TAG = "CMP"
}
fun createColorPickerArgs(
    key: String,
    initialColor: Int,
    colorMode: ColorMode,
    resolvers: Array<String>
): Bundle = Bundle().apply {
    putString("arg_key", key)
    putInt("arg_initial_color", initialColor)
    putString("arg_color_mode_name", colorMode.name)
    putStringArray("arg_resolvers", resolvers)
}

fun Any.dumpFieldsToString(): String {
    // Lists every non-static field of the class hierarchy as name=value

    val c = this::class.java
    val visitedFields = mutableListOf<String>()
    var currentClass: Class<*>? = c

    while (currentClass != null) {
        // Fields are listed subclass first, then each superclass; a shadowed name can appear
        // twice.
        val fields = currentClass.declaredFields.filter {
            !Modifier.isStatic(it.modifiers)
        }
        for (field in fields) {
            field.isAccessible = true
            val value = field.get(this)
            // Null values print as "null".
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
