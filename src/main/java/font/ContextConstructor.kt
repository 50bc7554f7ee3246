package font

import android.content.Context

/** Creates a [BroadcastAction] for the given context. */
object ContextConstructor : (Context) -> BroadcastAction {
    /**
     * Each call builds a fresh BroadcastAction bound to the given context.
     */
    override fun invoke(context: Context) =
            BroadcastAction(context)
}
