/*
 * Singleton function that builds a new ModelBinder for each Context it is given.
 */
package app.ui

import android.content.Context

object ContextFactoryRef : (Context) -> ModelBinder {

    override fun invoke(context: Context): ModelBinder {
        return ModelBinder(context)
    }
}
