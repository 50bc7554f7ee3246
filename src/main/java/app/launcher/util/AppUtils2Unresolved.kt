/*
 * Top-level helpers under the AppUtils2 facade. Some build stack-trace elements for coroutines
 * from debug metadata and reflection. Others make annotation instances as dynamic proxies over a
 * name-to-value map, and encode nullable or polymorphic values for kotlinx.serialization. The
 * permission, result and confirm-dialog helpers all start BlankActivity with extras and a callback
 * receiver built on a main-looper Handler, and all go through startActivityFromAppContext. The
 * last two build a filter reference and a colour-picker argument Bundle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("AppUtils2")

// The part of the AppUtils2 helpers that needs classes no file holds yet (CoroutineFrameMarker,
// AnnotationInvocationHandler, state.AppInstance, app.ui.LauncherCallback, groups.Profile/
// FilterFunctionReference, app.color.ColorMode; the kotlinx internals); moved here unchanged from
// AppUtils2.kt so that the rest compiles. Same JVM facade (AppUtils2).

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
    // stackTrace[0] is the frame where this exception was made, inside this function. The element
    // therefore keeps this function's file name and line, while its class becomes the _COROUTINE
    // marker name and its method "_".
    val element = exception.stackTrace[0]
    return StackTraceElement("_COROUTINE." + CoroutineFrameMarker::class.java.simpleName, "_", element.fileName, element.lineNumber)
}

fun createAnnotationFromMap(
    annotationClass: Class<*>,
    values: Map<String, Any?>
): Any {
    // Methods follow the map's key order. A key that is not a method declared on annotationClass
    // makes getDeclaredMethod throw NoSuchMethodException.
    val methods = values.keys.map { annotationClass.getDeclaredMethod(it) }
    return createAnnotationInstance(annotationClass, values, methods)
}
fun createAnnotationInstance(
    annotationClass: Class<*>,
    values: Map<String, Any?>,
    methods: List<Method>
): Any {
    // Both are computed only on first use. toString takes the form "@" plus the canonical name
    // plus the map, for example "@a.B{value=1}".
    val hashCodeValue = lazy { values.hashCode() }
    val toStringValue = lazy { "@${annotationClass.canonicalName}$values" }

    val h = AnnotationInvocationHandler(
        annotationClass,
        values,
        toStringValue,
        hashCodeValue,
        methods
    )
    // The proxy implements only annotationClass, from that class's loader, and every call on it
    // goes to h.
    return Proxy.newProxyInstance(annotationClass.classLoader, arrayOf(annotationClass), h)!!
}

fun getCoroutineStackTraceElement(continuation: BaseContinuationImpl): StackTraceElement? {
    // A continuation class without DebugMetadata yields null rather than an element.
    val debugMetadata = continuation::class.java.getAnnotation(DebugMetadata::class.java)
        ?: return null

    // error throws IllegalStateException, so metadata newer than version 1 stops the lookup.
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

    // Worked example: a stored label of 3 gives index 2 and lineNumbers[2]. A label of 0, or a
    // failed read, gives -1, which is used as the line number unchanged.
    val lineNumber = if (label >= 0) debugMetadata.lineNumbers[label] else -1

    // Look up the module name through reflection, caching the methods once
    val notOnJava9 = ModuleNameRetriever.notOnJava9
    var cache = ModuleNameRetriever.cache
    // The module lookup is done once and kept in ModuleNameRetriever.cache. If reflection fails,
    // the notOnJava9 sentinel is stored, so later calls skip the lookup.
    if (cache == null) {
        cache = try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptorMethod = continuation::class.java.classLoader
                .loadClass("java.lang.Module").getDeclaredMethod("getDescriptor")
            val nameMethod = continuation::class.java.classLoader
                .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
            ModuleNameRetriever.Cache(getModuleMethod, getDescriptorMethod, nameMethod)
        } catch (e: Exception) {
            notOnJava9
        }
        ModuleNameRetriever.cache = cache
    }

    var moduleName: String? = null
    // This is an identity check against the sentinel. Each reflective step is null-checked, so a
    // missing module or descriptor leaves moduleName null.
    if (cache !== notOnJava9) {
        val module = cache.getModuleMethod?.invoke(continuation::class.java)
        if (module != null) {
            val descriptor = cache.getDescriptorMethod?.invoke(module)
            if (descriptor != null) {
                moduleName = cache.nameMethod?.invoke(descriptor) as? String
            }
        }
    }

    // With module "app" and class "a.B", the name becomes "app/a.B". Without a module, it is the
    // class name alone.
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

fun Encoder.encodeNullableElement(serializer: SerializationStrategy<Any?>, value: Any?) {
    // A nullable descriptor means the serializer handles null itself. Otherwise null is written
    // with encodeNull and only non-null values reach the serializer.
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

    // When no serializer is found, throwSubtypeNotRegistered throws. It uses the qualified name,
    // or toString for classes without one, such as local or anonymous classes.
    return serializer ?: run {
        val valueClass = value::class
        throwSubtypeNotRegistered(valueClass.qualifiedName ?: valueClass.toString(), base)
    }
}
fun requestPermissions(
    context: Context,
    permissions: Array<String>,
    requestCode: Int,
    callback: TernaryAction
) {
    // BlankActivity receives the permissions, the request code and a PermissionResultReceiver that
    // holds the callback, the same code and permissions, and a main-looper Handler.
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
    // A plain equality check. With no tracked activity, or when the tracked activity is this
    // context, FLAG_ACTIVITY_NEW_TASK is added, which Android needs when starting an activity from
    // a context outside an activity's task.
    if (appCtx == this) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    appCtx.startActivity(intent)
}

fun LawnchairLauncher.launchForResult(
    intent: Intent,
    callback: LauncherCallback
) {
    val launcherIntent = Intent(this, BlankActivity::class.java).apply {
        // the intent you want to start for result
        putExtra("intent", intent)
        // Result requests use the fixed code 100, while the confirm dialog uses 1030;
        // BlankActivity receives whichever one is set here.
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
    // Goes through the tracked activity when there is one, and otherwise through the launcher with
    // NEW_TASK already set.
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
        // Title and message are cast so that they are stored through the CharSequence overload,
        // while positiveButton is stored as a String. Readers must use getCharSequenceExtra for
        // the first two and getStringExtra for the button.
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
  // Passes profile together with Profile's filter method name and its JVM descriptor, which takes
  // a ComponentKey and returns a boolean.
  return FilterFunctionReference(1,profile,
    Profile::class.java,
      "filter","filter(Lcom/android/launcher3/util/ComponentKey;)Z",0)
}
fun createColorPickerArgs(
    key: String,
    initialColor: Int,
    colorMode: ColorMode,
    resolvers: Array<String>
): Bundle = Bundle().apply {
    putString("arg_key", key)
    putInt("arg_initial_color", initialColor)
    // The colour mode travels as its enum name, so the receiver has to map the string back to a
    // ColorMode; the resolvers go as a string array in the given order.
    putString("arg_color_mode_name", colorMode.name)
    putStringArray("arg_resolvers", resolvers)
}

