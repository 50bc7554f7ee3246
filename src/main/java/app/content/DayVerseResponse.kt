package app.content

/** The verse-of-the-day reply; DayVerseFetchJob turns missing fields into empty strings. */
data class DayVerseResponse(
    val title: String? = null,
    val bookId: String? = null,
    val bookName: String? = null,
    val chapter: String? = null,
    val verse: String? = null
)
