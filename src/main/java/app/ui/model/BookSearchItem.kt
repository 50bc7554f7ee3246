package app.ui.model

/** A book, chapter or verse suggested for a search query. */
data class BookSearchItem(
    @JvmField val bookName: String,
    @JvmField val bookIndex: Int,
    @JvmField val chapter: Int = 1,
    @JvmField val verse: Int = 1
) {
    /** The text the suggestion shows. */
    @JvmField val text: String = bookName

    /** The version the search ran in (the search tags each suggestion with it). */
    @JvmField var abbreviation: String = ""

    /** The name of that version, as the reader shows it. */
    @JvmField var versionName: String = ""

    /** The query the suggestion answered (logged when it is opened). */
    @JvmField var query: String = ""
}
