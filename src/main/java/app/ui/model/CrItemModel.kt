package app.ui.model

/** A continue-reading card: the verse last read and the chapter's verse count. */
data class CrItemModel(
    @JvmField val bookId: Int,
    @JvmField val bookName: String,
    @JvmField val chapterNumber: Int,
    @JvmField val verseNumber: Int,
    @JvmField val versionTitle: String,
    @JvmField val abbreviation: String,
    @JvmField val totalVerses: Int,
    @JvmField val shouldCalledApi: Boolean
)
