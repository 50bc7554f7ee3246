/*
 * Casts an untyped argument to Context and wraps it in a new OverlayContext, using one shared
 * factory instance.
 */
package app.ui

import android.content.Context

import app.callbacks3.UnaryAction

class ChooserFactory private constructor() : UnaryAction {
    override fun invoke(arg: Any?): Any? {
        val context = arg as Context
        return OverlayContext(context)
    }

    companion object {
        @JvmField
		val factory = ChooserFactory()
    }
}
