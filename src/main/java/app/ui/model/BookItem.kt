package app.ui.model

/** A book in the book picker: its name, number, shown text and whether it is the current one. */
data class BookItem(
    @JvmField val bookName: String,
    @JvmField val bookNumber: Int,
    @JvmField val text: String?,
    @JvmField val isSelected: Boolean
)
