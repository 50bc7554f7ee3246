package app.ui.model

/** The rows (RecyclerItems) of one feed section. */
class FeedItemList(@JvmField val items: List<*>)
