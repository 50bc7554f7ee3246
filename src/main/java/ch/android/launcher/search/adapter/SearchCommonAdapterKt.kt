/*
 * Diff rules for the mixed search list. Two items are the same item only when they share one of
 * the four listed types and their key field matches. Within a type, their contents are compared by
 * equality.
 */
@file:JvmName("SearchCommonAdapterKt")

package ch.android.launcher.search.adapter

import app.base.BaseLayoutItem
import androidx.recyclerview.widget.DiffUtil
import ch.android.launcher.search.models.CustomSearchUiModel
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.TrendingTopicUiModel
import recentsearch.RecentSearchHeaderItem

internal val searchDiffItemCallback =
    object : DiffUtil.ItemCallback<BaseLayoutItem>() {
        override fun areItemsTheSame(
            oldItem: BaseLayoutItem,
            newItem: BaseLayoutItem,
        ): Boolean =
            when {
                // The key is the title for headers, the id for popular words, searchText for
                // suggestions and the name for trending topics. For example, two suggestions whose
                // text is "cat" are the same item even if their other fields differ, and then
                // their contents are compared.
                oldItem is RecentSearchHeaderItem && newItem is RecentSearchHeaderItem -> {
                    oldItem.title == newItem.title
                }
                oldItem is PopularWord && newItem is PopularWord -> {
                    oldItem.id == newItem.id
                }
                oldItem is CustomSearchUiModel && newItem is CustomSearchUiModel -> {
                    oldItem.searchText == newItem.searchText
                }
                oldItem is TrendingTopicUiModel && newItem is TrendingTopicUiModel -> {
                    oldItem.name == newItem.name
                }
                else -> {
                    // Any other pairing is false, including a change of type at one position or
                    // two items of a type not listed here. Such items are treated as removed and
                    // re-inserted.
                    false
                }
            }

        // DiffUtil calls this only after areItemsTheSame returns true, so both items share one of
        // the listed types. Equality then decides whether the holder is bound again.
        override fun areContentsTheSame(
            oldItem: BaseLayoutItem,
            newItem: BaseLayoutItem,
        ): Boolean =
            when {
                oldItem is RecentSearchHeaderItem && newItem is RecentSearchHeaderItem -> {
                    oldItem == newItem
                }
                oldItem is PopularWord && newItem is PopularWord -> {
                    oldItem == newItem
                }
                oldItem is CustomSearchUiModel && newItem is CustomSearchUiModel -> {
                    oldItem == newItem
                }
                oldItem is TrendingTopicUiModel && newItem is TrendingTopicUiModel -> {
                    oldItem == newItem
                }
                else -> {
                    false
                }
            }
    }
