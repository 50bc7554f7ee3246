package styling

import android.widget.ImageView
import android.widget.TextView
import app.ui.ThemeUtils

/** Puts the launcher font of the text style on the field (style 10: the search rows). */
fun TextView.applyEllipsize(style: Int) = ThemeUtils.applyStyleToTextView(this, style)

/** Tints the image with the colour. */
fun ImageView.setImageTint(color: Int) = ThemeUtils.setImageTint(this, color)
