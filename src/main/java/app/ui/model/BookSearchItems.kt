package app.ui.model

/** The book results of a search: their count, how many show before "see more", and the rows. */
class BookSearchItems(@JvmField val count: Int, @JvmField val limit: Int, @JvmField val items: List<*>)
