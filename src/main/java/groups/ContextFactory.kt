/*
 * Function object that wraps any Context it receives in a new OverlayContext.
 */
package groups

import android.content.Context

internal object ContextFactory : (Context) -> OverlayContext {
    override fun invoke(p1: Context): OverlayContext = OverlayContext(p1)
}
