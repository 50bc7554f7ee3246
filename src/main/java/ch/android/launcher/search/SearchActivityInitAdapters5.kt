/*
 * Function object that passes each item and Int argument straight to the activity's
 * onSearchItemClick.
 */
package ch.android.launcher.search

import app.base.BaseLayoutItem as BaseListItem

class SearchActivityInitAdapters5(private val activity: SearchActivity) : (BaseListItem, Int) -> Unit {
    override fun invoke(p1: BaseListItem, p2: Int) {
        activity.onSearchItemClick(p1, p2)
    }
}
