/*
 * Function object that hands a nullable model and a View, unchanged, to the activity's
 * onItemLongClick.
 */
package ch.android.launcher.search

import android.view.View
import ch.android.launcher.search.models.CustomSearchUiModel

class SearchActivityInitAdapters2(private val activity: SearchActivity) : (CustomSearchUiModel?, View) -> Unit {
    override fun invoke(p1: CustomSearchUiModel?, p2: View) {
        activity.onItemLongClick(p1, p2)
    }
}
