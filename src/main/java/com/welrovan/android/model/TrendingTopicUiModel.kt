package com.welrovan.android.model

import app.base.BaseLayoutItem
import com.android.launcher3.R

/** A trending topic row of the search screen. */
data class TrendingTopicUiModel(val name: String) : BaseLayoutItem(R.layout.cell_search_trending_topic)
