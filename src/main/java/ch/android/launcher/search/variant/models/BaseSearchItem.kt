package ch.android.launcher.search.variant.models

import app.base.BaseLayoutItem

/**
 * A block of the search screen's home list (below the fold). A block made with hideBlock is the
 * placeholder shown before its data arrive, and shimmers; a failed load carries apiFailure and the
 * text to show with the reload button.
 */
abstract class BaseSearchItem(
    layoutRes: Int,
    val hideBlock: Boolean = false,
    val apiFailure: Boolean = false,
    val apiFailureDesc: String = ""
) : BaseLayoutItem(layoutRes) {
    val shimmer: Boolean
        get() = hideBlock
}
