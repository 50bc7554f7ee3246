package base

/** The search rows name the list row base under this package; it is app.base.BaseViewHolder. */
typealias BaseViewHolder = app.base.BaseViewHolder
