package app.ui.style

/** What the book selector chooses for (extra "SELECTOR_TYPE"), with the tabs it shows. */
enum class ReadingMode(val tabs: List<Tab>) {
    /** Book, chapter and verse, for the reader. */
    Read(listOf(Tab.BOOK, Tab.CHAPTER, Tab.VERSE)),

    /** Book and chapter, for the listen player. */
    Listen(listOf(Tab.BOOK, Tab.CHAPTER))
}
