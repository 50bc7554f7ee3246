package app.appselect

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import app.callbacks3.UnaryAction

/**
 * Receives the app picker's result on [handler]'s thread and hands [uiController] the selected
 * component keys as strings, or null when the picker was left without confirming.
 */
class AppSelectCallback(
    val context: Context,
    handler: Handler,
    private val uiController: UnaryAction?,
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        val selection = if (resultCode == Activity.RESULT_OK) resultData?.getStringArrayList("selection") else null
        uiController?.invoke(selection)
    }
}
