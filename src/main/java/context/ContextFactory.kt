/*
 * Function object that wraps a given Context in a new WallpaperDrawableProvider on each call,
 * through one shared instance.
 */
package context

import android.content.Context

class ContextFactory private constructor() :
    (Context) -> WallpaperDrawableProvider {
    override fun invoke(p0: Context): WallpaperDrawableProvider {
        return WallpaperDrawableProvider(p0)
    }

    companion object {
        val instance = ContextFactory()
    }
}
