package app.ui.style

/** A page of the book selector. */
enum class Tab {
    BOOK, CHAPTER, VERSE
}
