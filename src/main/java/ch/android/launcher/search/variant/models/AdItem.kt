package ch.android.launcher.search.variant.models

import adconfig.AdConfig
import com.android.launcher3.R

/** An ad slot placed in the middle of a page of news. */
class AdItem(val adDataModel: AdConfig) : BaseSearchItem(R.layout.item_search_block_ad)
