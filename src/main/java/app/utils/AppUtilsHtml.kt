/*
 * Shows HTML text with tappable links in a TextView and hides the view when there is nothing to
 * show.
 */
package app.utils

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

/** The survey views' text helper: `AppUtils.setHtmlText(view, text)`. */
object AppUtils {
    @JvmStatic
    fun setHtmlText(textView: TextView, value: String?) = textView.setHtmlText(value)
}

public fun TextView.setHtmlText(value: String?) {
    // Null or blank text hides the view, yet the text is still replaced, with null rendered as
    // empty.
    isVisible = !value.isNullOrBlank();
    text = SpannableString(HtmlCompat.fromHtml(value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY));
    isClickable = true;
    setLinksClickable(true);
    movementMethod = LinkMovementMethod.getInstance();
}
