package app.ui.model

/** A continue-listening card: the chapter last listened to and how far it got. */
data class ClItemModel(
    @JvmField val bookId: Int,
    @JvmField val chapterNumber: Int,
    @JvmField val progress: Int,
    @JvmField val currentProgress: Long,
    @JvmField val totalProgress: Long,
    @JvmField val bookName: String,
    @JvmField val versionTitle: String,
    @JvmField val abbreviation: String,
    @JvmField val shouldCalledApi: Boolean
)
