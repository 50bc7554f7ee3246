/*
 * Function object that builds a new GridPresetManager for each Context.
 */
package app.context

import android.content.Context

internal object ContextFactoryFunction : (Context) -> GridPresetManager {
    override fun invoke(context: Context): GridPresetManager {
        return GridPresetManager(context)
    }
}
