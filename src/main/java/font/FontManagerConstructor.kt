package font

import android.content.Context

/** Creates a [Manager] for the given context. */
object FontManagerConstructor : (Context) -> Manager {
    /**
     * Each call builds a new Manager, because no instance is cached here.
     */
    override fun invoke(context: Context) = Manager(context)
}
