package recentsearch

import app.base.BaseLayoutItem
import com.android.launcher3.R

/** The title row above a group of search suggestions ("Recent Searches", "Search Suggestions", hot words). */
data class RecentSearchHeaderItem(val title: String) : BaseLayoutItem(R.layout.cell_news_header)
