package ch.android.launcher.search.variant.models

import com.android.launcher3.R

/**
 * The verse-of-the-day card (index 2 of the home blocks): the verse text, its "Book c:v" title and
 * the text shared with it. A tap opens the Bible app through scheme.
 */
class FlavourItem(
    val paragraph: String? = null,
    val title: String? = null,
    val shareContent: String? = null,
    val dayVerseObject: Any? = null,
    val scheme: String? = "teltavo",
    hideBlock: Boolean = false,
    apiFailure: Boolean = false,
    failureText: String = ""
) : BaseSearchItem(R.layout.item_search_block_flavour, hideBlock, apiFailure, failureText)
