package font

import android.graphics.Typeface
import android.widget.TextView

/**
 * Puts [typeface] on [textView]. A [textStyle] of -1 keeps the view's own bold/italic style;
 * [italic] adds italic on top of it.
 */
class FontApplier(
    private val manager: FontManager,
    private val typeface: Typeface,
    private val textStyle: Int,
    private val textView: TextView,
    private val italic: Boolean,
) : () -> Unit {
    override fun invoke() {
        val style = (if (textStyle == -1) textView.typeface?.style ?: Typeface.NORMAL else textStyle) or
            (if (italic) Typeface.ITALIC else 0)
        textView.setTypeface(Typeface.create(typeface, style))
    }
}
