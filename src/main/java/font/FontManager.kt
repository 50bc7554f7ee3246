package font

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import app.util.SingletonHolder

/**
 * The launcher's font engine: the typeface of each text style that views ask for (2 dialog
 * buttons, 4 titles, 10 search rows), and putting it on a TextView. A style without a typeface
 * leaves the view's own font.
 */
class FontManager(@JvmField val context: Context) {

    val fontStyles: Lazy<Map<Int, Typeface>> = lazy {
        mapOf(
            STYLE_BUTTON to Typeface.create("sans-serif-medium", Typeface.NORMAL),
            STYLE_TITLE to Typeface.create("sans-serif-medium", Typeface.NORMAL),
            STYLE_TEXT to Typeface.create("sans-serif", Typeface.NORMAL),
        )
    }

    fun applyFont(textView: TextView, style: Int) {
        fontStyles.value[style]?.let { FontApplier(this, it, -1, textView, false).invoke() }
    }

    companion object {
        const val STYLE_BUTTON = 2
        const val STYLE_TITLE = 4
        const val STYLE_TEXT = 10

        @JvmField
        val holder = SingletonHolder<FontManager, Context> { FontManager(it.applicationContext) }
    }
}
