/*
 * Preference holding either a plain string or a set of component keys, fixed by the constructor
 * used, and converted to and from JSON. fromJson turns a JSONArray of component-name strings into
 * a HashSet of ComponentKey, or casts the object to String. toJson turns the set back into an
 * array of each key's toString().
 */
package groups

import android.content.Context

import com.android.launcher3.Utilities
import com.android.launcher3.util.ComponentKey

import org.json.JSONArray
import org.json.JSONException

abstract class JsonPreference : AppDragListener<Any> {
    // 0 holds a set of component keys, 1 holds a plain string
    val kind: Int

    constructor(key: String, defaultValue: String) : super(key, defaultValue) {
        kind = 1
    }

    constructor(key: String, defaultValue: Set<*>) : super(key, defaultValue) {
        kind = 0
    }

    @Throws(JSONException::class)
    final override fun fromJson(context: Context, obj: Any?) {
        when (kind) {
            0 -> {
                val json = obj as JSONArray?
                value = json?.let {
                    val keys = HashSet<ComponentKey>()
                    for (i in 0 until it.length()) {
                        // Each element must be a String, or the cast throws ClassCastException.
                        val componentName = it.get(i) as String
                        keys.add(Utilities.makeComponentKey(context, componentName))
                    }
                    keys
                }
                // A null array gives a new HashSet copied from the default set.
                if (value == null) {
                    value = HashSet(defaultValue as Collection<*>)
                }
            }
            else -> value = obj as String
        }
    }

    /**
     * A null value gives null. A string is returned as is; otherwise each key is written as its toString().
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(context: Context): Any? = if (kind == 1) value else (value as Set<ComponentKey>?)?.let { newValue ->
        JSONArray().let {
            newValue.forEach { componentKey ->
                it.put(componentKey.toString())
            }
            it
        }
    }

}
