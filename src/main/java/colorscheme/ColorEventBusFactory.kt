package colorscheme

import android.content.Context

/**
 * Makes the colour engine that [ColorEventBus.registry] holds: the process's one engine, so the
 * registry and [ColorEventBus.getInstance] hand out the same one.
 */
object ColorEventBusFactory : (Context) -> ColorEventBus {
    override fun invoke(context: Context) = ColorEventBus.getInstance(context)
}
