package com.welrovan.android.model

import app.base.BaseLayoutItem
import com.android.launcher3.R

/**
 * A popular search word (a hot word) as the search screen shows it: a tap opens redirectUrl with
 * the keyword as q, and showing it fires the trackingUrls.
 */
data class PopularWord(
    val id: String,
    val td: String?,
    val keyword: String,
    val redirectUrl: String,
    val typeTag: String?,
    val trackingUrls: ArrayList<String>,
    var isInSearchMode: Boolean,
    val fromCache: Boolean
) : BaseLayoutItem(R.layout.cell_search_popular_word)
