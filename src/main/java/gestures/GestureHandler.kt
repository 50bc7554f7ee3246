package gestures

import android.content.Context
import android.content.Intent
import android.view.View
import org.json.JSONObject

/**
 * What a gesture runs. Its preference value is the JSON that toString gives: the class name and
 * the handler's own config, read back through fromString.
 */
abstract class GestureHandler(val context: Context, val config: JSONObject?) {

    abstract val displayName: String

    /** An activity that configures the handler before it is saved; null when it needs none. */
    open val configIntent: Intent? = null

    open fun onConfigResult(data: Intent?) {}

    abstract fun onGestureTrigger(controller: GestureController, view: View? = null)

    override fun toString(): String = JSONObject().apply {
        put("class", this@GestureHandler::class.java.name)
        put("config", config)
    }.toString()

    companion object {
        /** The handler that a preference value names, or null when it names none that loads. */
        fun fromString(context: Context, value: String?): GestureHandler? {
            if (value.isNullOrEmpty()) return null
            return try {
                val json = JSONObject(value)
                Class.forName(json.getString("class"))
                    .getConstructor(Context::class.java, JSONObject::class.java)
                    .newInstance(context, json.optJSONObject("config")) as GestureHandler
            } catch (e: ReflectiveOperationException) {
                null
            } catch (e: org.json.JSONException) {
                null
            }
        }
    }
}

/** The handler type under the name that the picker and the state handler use. */
typealias BaseView = GestureHandler
