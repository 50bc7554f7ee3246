package app.ui.style

import android.graphics.Typeface
import android.text.style.StyleSpan

/** Sets a verse's number prefix ("12.") in bold, ahead of its text, in the reader and listen lists. */
class VerseNumberSpan : StyleSpan(Typeface.BOLD)
