package font

import android.content.Context

/** Creates a [FontManager] for the given context. */
object FontManagerConstructor : (Context) -> FontManager {
    /**
     * Each call builds a new FontManager, because no instance is cached here.
     */
    override fun invoke(context: Context) = FontManager(context)
}
