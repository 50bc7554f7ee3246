/*
 * Shows short custom toasts from a stored context and loads Glide modules by class name. A helper
 * instance keeps one context, either the one given or its application context, and showToast
 * inflates a layout into that context. The companion instantiates a named class reflectively and
 * wraps every failure in an exception that names the class.
 */
package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import java.lang.reflect.InvocationTargetException

class AppHelper {

    val context: Context

    /**
     * Variant 1 adds an explicit null check; any other variant stores the given context as is.
     */
    constructor(context: Context, variant: Int) {
        if (variant == 1) {
            checkNotNull(context)
        }
        this.context = context
    }

    /**
     * Stores the application context instead of the passed one, so the helper does not hold the
     * caller's context.
     */
    constructor(context: Context) {
        checkNotNull(context)
        val applicationContext = context.applicationContext
        checkNotNull(applicationContext)
        this.context = applicationContext
    }

    fun showToast(message: String, @DrawableRes icon: Int?) {
        // The text is left empty here because the message is set on the custom layout, which
        // replaces the toast's own view.
        val toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(app2.lawnchair2.R.layout.custom_toast_layout, null)
        val textView = layout.findViewById<TextView>(app2.lawnchair2.R.id.toast_text)
        textView.text = message
        if (icon != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        // Centered horizontally with a vertical offset of 600 pixels.
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 600)
        toast.show()
        // The toast is cancelled on the main thread after 600 ms, so it stays up much less time
        // than LENGTH_LONG.
        Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, 600)
    }

    companion object {
        /**
         * The class must have a public no-argument constructor. A missing class gives
         * IllegalArgumentException, and a construction failure or an instance of the wrong type
         * gives RuntimeException.
         */
        fun parseGlideModule(className: String): OkHttpGlideModule {
            val clazz = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiateGlideModuleException(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiateGlideModuleException(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiateGlideModuleException(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiateGlideModuleException(clazz, e)
            }
            if (module !is OkHttpGlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        /**
         * Declared to return Nothing so it can be used as the value of each catch branch above.
         */
        fun throwInstantiateGlideModuleException(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }
    }
}
