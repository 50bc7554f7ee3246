package com.google.android.apps.nexuslauncher.qsb

import android.content.Context

/** The search bars' corner radius. */
object CornerRadiusHelper {
    /**
     * The bar's own radius scaled by the text size the user chose (the font scale), as the bar's
     * height scales with it.
     */
    @JvmStatic
    fun scaledRadius(context: Context, defaultRadius: Float): Float =
        defaultRadius * context.resources.configuration.fontScale
}
