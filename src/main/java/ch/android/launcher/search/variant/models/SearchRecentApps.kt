package ch.android.launcher.search.variant.models

import ch.android.launcher.search.models.AppIconModel
import com.android.launcher3.R

/** The recent-apps block (index 3 of the home blocks). */
class SearchRecentApps(
    val list: List<AppIconModel> = emptyList(),
    hideBlock: Boolean = false
) : BaseSearchItem(R.layout.item_search_block_recent_apps, hideBlock)
