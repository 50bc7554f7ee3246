/*
 * Exposes a LauncherPrefs string set as a Kotlin mutable property reference: get reads it through
 * readStringSet, and set writes through writeStringSet.
 */
package app.appselect

import kotlin.jvm.internal.MutablePropertyReference0
import app.ui.LauncherPrefs

class StringSetPropertyReference(
        receiver: Any?, owner: Class<*>?, name: String, signature: String?, flags: Int
) : MutablePropertyReference0(receiver, owner, name, signature, flags) {
    /**
     * The receiver must be a LauncherPrefs, or the cast throws.
     */
    override fun get(): Any? = (receiver as LauncherPrefs).readStringSet()

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as LauncherPrefs).writeStringSet(value as Set<String>)
    }
}
