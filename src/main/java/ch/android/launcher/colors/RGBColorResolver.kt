package ch.android.launcher.colors

import android.graphics.Color
import colorscheme.ColorResolver
import colorscheme.SchemeConfig

/** A colour the user picked, kept as its red, green and blue channels (the arguments, 0-255). */
class RGBColorResolver(config: SchemeConfig) : ColorResolver(config) {
    private val color = config.args.map { it.toString().toInt() }.let { Color.rgb(it[0], it[1], it[2]) }

    override fun resolveColor() = color

    override val displayName: String
        get() = String.format("#%06X", color and 0xFFFFFF)
}
