package colorscheme

import android.content.Context

/**
 * Gives the colour of one key of the colour engine ([ColorEventBus]). A resolver is stored in the
 * launcher prefs as its [toString]: its class name and its arguments joined by "|", the form that
 * FeedProviderRegistry.putColorResolver also writes, and the engine makes it again from that
 * string through the (SchemeConfig) constructor.
 */
abstract class ColorResolver(@JvmField val config: SchemeConfig) {

    val context: Context
        get() = config.engine.context

    /** The context whose theme attributes theme-aware resolvers read: the application's theme. */
    val themedContext: Context
        get() = context

    abstract fun resolveColor(): Int

    open val themeAware: Boolean
        get() = false

    abstract val displayName: String

    override fun toString() = (listOf(javaClass.name) + config.args).joinToString("|")
}
