package app.bible.media

/** Asks for the narration of one chapter in one version. */
data class AudioNarrationRequest(
    val abbreviation: String,
    val bookId: Int,
    val bookName: String,
    val chapterId: Int
)
