package app.util

import android.content.Context
import java.lang.ref.WeakReference

/** The application context, set once at start, for parts that have no context of their own. */
object AppContextHolder {
    @JvmField
    var contextReference: WeakReference<Context>? = null
}
