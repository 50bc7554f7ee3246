package app.fonts

import app.ui.model.TextFontUIModel
import app.ui.style.TextFont

/** The fonts the reader offers, as the font picker lists them: one row per [TextFont], in order. */
object FontSource {
    @JvmStatic
    fun loadAll(): List<TextFontUIModel> = TextFont.values().map { TextFontUIModel(it.id, it.title, it.textFont) }
}
