package app.ui.model

/** A chapter in the chapter picker: its number as shown, and whether it is the current one. */
data class ChapterItem(
    @JvmField val font: String,
    @JvmField val isSelected: Boolean
)
