package app.ui.model

/** A video card: title, the publisher's name, the video's address and its thumbnail. */
data class ReaderContent(
    @JvmField val title: String,
    @JvmField val responderName: String,
    @JvmField val videoUrl: String,
    @JvmField val thumbnailUrl: String
) {
    /** Place of the card in its list, set when the list is built. */
    @JvmField var position: Int = 0
}
