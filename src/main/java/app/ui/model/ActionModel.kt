package app.ui.model

/** An article card: headline, publisher, the article's address and its image. */
data class ActionModel(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val url: String,
    @JvmField val imageUrl: String
) {
    /** Place of the card in its list, set when the list is built. */
    @JvmField var position: Int = 0
}
