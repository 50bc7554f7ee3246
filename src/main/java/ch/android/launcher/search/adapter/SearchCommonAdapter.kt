/*
 * Shows a mixed search list of recent-search headers, popular words, suggestions, trending topics
 * and a bottom progress cell. Each item's layout resource doubles as its view type.
 * onCreateViewHolder inflates that layout with data binding and builds the matching holder,
 * passing in the theme, the custom-chrome flag, the search source and the callbacks.
 * onBindViewHolder checks the item's runtime type and hands it to the holder only when the
 * holder's type also matches.
 */
package ch.android.launcher.search.adapter

import app.base.BaseLayoutItem
import app.base.SpringViewHolder
import ch.android.launcher.search.models.CustomSearchUiModel
import ch.android.launcher.search.viewholders.SearchPopularWordViewHolder
import ch.android.launcher.search.viewholders.SearchTrendingTopicViewHolder
import ch.android.launcher.search.viewholders.SearchViewHolder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.R
import com.android.launcher3.databinding.CellNewsHeaderBinding
import com.android.launcher3.databinding.CellSearchPopularWordBinding
import com.android.launcher3.databinding.CellSearchResultBinding
import com.android.launcher3.databinding.CellSearchTrendingTopicBinding
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.TrendingTopicUiModel
import recentsearch.RecentSearchHeaderItem
import recentsearch.RecentSearchHeaderViewHolder

class SearchCommonAdapter(
    private val isDarkTheme: Boolean,
    private val onSearchItemClick: (BaseLayoutItem, Int) -> Unit,
    private val onItemLongClick: (CustomSearchUiModel?, View) -> Unit,
    private val isCustomChrome: Boolean = false,
    private val searchSource: String,
    val onClearRecentSearchClick: () -> Unit = { },
) : ListAdapter<BaseLayoutItem, RecyclerView.ViewHolder>(searchDiffItemCallback) {
    // Returning the layout id lets onCreateViewHolder inflate it directly. A null item falls back
    // to the default view type, which no branch there handles.
    override fun getItemViewType(position: Int): Int = getItem(position)?.layoutRes ?: super.getItemViewType(position)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)

        // A null item leaves the holder as it was.
        item?.run {
            // Every branch uses a safe cast, so an item paired with the wrong holder type is
            // simply not bound.
            if (this is RecentSearchHeaderItem) {
                (holder as? RecentSearchHeaderViewHolder)?.apply {
                    // The clear button is shown only when title equals currentQuery.
                    val isCurrentQuery = title == currentQuery

                    with(binding) {
                        if (isCurrentQuery) {
                            clear.isVisible = true
                        } else {
                            clear.isVisible = false
                        }

                        // The listener is set again on every bind, so a recycled header does not
                        // keep the previous one.
                        clear.setOnClickListener {
                            onClearClick()
                        }

                        // Dark theme with custom chrome gets the primary dark color, and other
                        // dark cases get the secondary dark color. Light theme always gets the
                        // secondary light color, whether or not chrome is custom.
                        val color =
                            if (isDarkTheme) {
                                if (isCustomChrome) {
                                    R.color.main_color_primary_text_dark
                                } else {
                                    R.color.main_color_secondary_text_dark
                                }
                            } else {
                                R.color.main_color_secondary_text_light
                            }

                        tvHeader.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, color),
                        )
                        headerTitle = title
                        // Applies headerTitle now rather than on the next frame, so a recycled
                        // header does not briefly show its old title.
                        executePendingBindings()
                    }
                }
            }

            if (this is PopularWord) {
                (holder as? SearchPopularWordViewHolder)?.apply {
                    setPopularWord(this@run)
                }
            }

            if (this is CustomSearchUiModel) {
                (holder as? SearchViewHolder)?.apply {
                    // Set on every bind because itemCount changes each time a new list is
                    // submitted.
                    listSize = itemCount
                    setSuggestion(this@run)
                }
            }

            if (this is TrendingTopicUiModel) {
                (holder as? SearchTrendingTopicViewHolder)?.apply {
                    setTopic(this@run)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Inflation happens before the type is chosen, so every view type must be a data binding
        // layout. The cast in each branch assumes that layout produces that binding class.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return when (viewType) {
            // The progress cell carries no data, and onBindViewHolder has no branch for it.
            R.layout.cell_progress_bottom -> {
                SpringViewHolder(binding.root)
            }
            R.layout.cell_news_header -> {
                RecentSearchHeaderViewHolder(
                    binding as CellNewsHeaderBinding,
                    isDarkTheme,
                    isCustomChrome,
                    onClearRecentSearchClick,
                )
            }
            R.layout.cell_search_popular_word -> {
                // This holder receives itemCount once, when it is created. Suggestion holders
                // instead get listSize refreshed on each bind.
                SearchPopularWordViewHolder(
                    binding as CellSearchPopularWordBinding,
                    isDarkTheme,
                    isCustomChrome,
                    itemCount,
                    onSearchItemClick,
                )
            }
            R.layout.cell_search_result -> {
                SearchViewHolder(
                    binding as CellSearchResultBinding,
                    isDarkTheme,
                    onSearchItemClick,
                    onItemLongClick,
                    searchSource,
                    isCustomChrome,
                )
            }
            R.layout.cell_search_trending_topic -> {
                SearchTrendingTopicViewHolder(
                    binding as CellSearchTrendingTopicBinding,
                    isDarkTheme,
                    onSearchItemClick,
                )
            }
            else -> {
                // Any layout id not listed here fails when its holder is created.
                throw Exception("Unsupported Type")
            }
        }
    }
}
