package ch.android.launcher.colors

import android.graphics.Color
import colorscheme.ColorResolver
import colorscheme.SchemeConfig

/** A translucent colour the user picked, kept as its alpha, red, green and blue channels (0-255). */
class ARGBColorResolver(config: SchemeConfig) : ColorResolver(config) {
    private val color = config.args.map { it.toString().toInt() }.let { Color.argb(it[0], it[1], it[2], it[3]) }

    override fun resolveColor() = color

    override val displayName: String
        get() = String.format("#%08X", color)
}
