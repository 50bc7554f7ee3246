/*
 * Renders a vertical list of search blocks (history, recent apps, news status, news articles, hot
 * words, ads and a flavour card) in one RecyclerView, where each block's layoutRes doubles as its
 * view type. getItemViewType hands layoutRes to onCreateViewHolder, which inflates the matching
 * binding, and onBindViewHolder checks both holder and item type before passing the item to that
 * holder's bind. Most holders are inner classes that read the adapter's theme flag, callbacks and
 * search source to build nested adapters or forward clicks. blockList changes only through clear,
 * updateBlock and updateBlockList, each followed by a notify call, and the flavour holder writes
 * changes back through updateBlock.
 */
package ch.android.launcher.search.variant

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import logging.Logger2
import ads2.loadAdWithMargins
import ch.android.launcher.search.adapter.SearchAppIconAdapter
import ch.android.launcher.search.adapter.SearchCommonAdapter
import ch.android.launcher.search.variant.models.AdItem
import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.FlavourItem
import ch.android.launcher.search.variant.models.NewsItem
import ch.android.launcher.search.variant.models.NewsStateItem
import ch.android.launcher.search.variant.models.SearchHistory
import ch.android.launcher.search.variant.models.SearchHotWords
import ch.android.launcher.search.variant.models.SearchRecentApps
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemSearchBlockAdBinding
import com.android.launcher3.databinding.ItemSearchBlockFlavourBinding
import com.android.launcher3.databinding.ItemSearchBlockHistoryBinding
import com.android.launcher3.databinding.ItemSearchBlockHotwordsBinding
import com.android.launcher3.databinding.ItemSearchBlockNewsBinding
import com.android.launcher3.databinding.ItemSearchBlockNewsStateBinding
import com.android.launcher3.databinding.ItemSearchBlockRecentAppsBinding
import app.base.BaseLayoutItem
import ch.android.launcher.search.models.AppIconModel
import ch.android.launcher.search.models.CustomSearchUiModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import prefs2.gone
import prefs2.visible
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * blockList is owned and changed in place by this adapter, so the caller's list passed here
 * changes with it. onIconClick and onClearRecentClick are public vars, but nested adapters copy
 * them when a holder first creates its adapter, so a later reassignment reaches only holders
 * created after it.
 */
class SearchBlocksAdapter(
    private var blockList: MutableList<BaseSearchItem> = mutableListOf(),
    private val isDarkTheme: Boolean,
    private val onNewsItemClick: (NewsItem) -> Unit,
    private val onSearchItemClick: (BaseLayoutItem, Int) -> Unit,
    private val onItemLongClick: (CustomSearchUiModel?, View) -> Unit,
    var onIconClick: (Int, AppIconModel) -> Unit,
    private val onApiReloadClick: (BaseSearchItem) -> Unit,
    var onClearRecentClick: () -> Unit,
    private val searchSource: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "SearchBlocksAdapter"
    }

    /**
     * notifyDataSetChanged makes RecyclerView drop every item, so getItemCount returns 0 until
     * updateBlockList adds blocks again.
     */
    fun clear() {
        blockList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first FlavourItem only, or -1 when the list has none.
     */
    fun getFlavourCardPosition(): Int {
        return blockList.indexOfFirst { it is FlavourItem }
    }

    /**
     * Every layoutRes a block can carry needs a matching branch in onCreateViewHolder; any other
     * value falls through to the history holder.
     */
    override fun getItemViewType(position: Int): Int {
        return blockList[position].layoutRes
    }

    override fun getItemCount(): Int {
        return blockList.size
    }

    /**
     * A holder and item that don't match, such as the fallback history holder receiving a
     * non-history block, match no branch, so nothing is bound and the recycled view keeps its old
     * content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is SearchHistoryViewHolder && blockList[position] is SearchHistory -> {
                holder.bind(blockList[position] as SearchHistory)
            }
            holder is AppsViewHolder && blockList[position] is SearchRecentApps -> {
                holder.bind(blockList[position] as SearchRecentApps)
            }
            holder is NewsStateViewHolder && blockList[position] is NewsStateItem -> {
                holder.bind(blockList[position] as NewsStateItem)
            }
            holder is NewsViewHolder && blockList[position] is NewsItem -> {
                holder.bind(blockList[position] as NewsItem)
            }
            holder is HotwordsViewHolder && blockList[position] is SearchHotWords -> {
                holder.bind(blockList[position] as SearchHotWords)
            }
            holder is AdViewHolder && blockList[position] is AdItem -> {
                holder.bind(blockList[position] as AdItem)
            }
            holder is FlavourItemViewHolder && blockList[position] is FlavourItem -> {
                holder.bind(blockList[position] as FlavourItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each binding is inflated with attachToParent false because RecyclerView attaches the
        // item view itself.
        return when (viewType) {
            R.layout.item_search_block_history -> {
                SearchHistoryViewHolder(
                    ItemSearchBlockHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_block_recent_apps -> {
                AppsViewHolder(
                    ItemSearchBlockRecentAppsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_block_news_state -> {
                NewsStateViewHolder(
                    ItemSearchBlockNewsStateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_block_news -> {
                NewsViewHolder(
                    ItemSearchBlockNewsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_block_hotwords -> {
                HotwordsViewHolder(
                    ItemSearchBlockHotwordsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_block_ad -> {
                AdViewHolder(
                    ItemSearchBlockAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.item_search_block_flavour -> {
                FlavourItemViewHolder(
                    ItemSearchBlockFlavourBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Fallback for unknown view types, so onCreateViewHolder never throws for an
                // unexpected layoutRes.
                SearchHistoryViewHolder(
                    ItemSearchBlockHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Replaces one block and refreshes only that row; a position outside the list is logged and
     * ignored, which covers RecyclerView.NO_POSITION (-1) from a detached holder.
     */
    fun updateBlock(position: Int, block: BaseSearchItem) {
        if (position in 0 until blockList.size) {
            blockList[position] = block
            notifyItemChanged(position)
        } else {
            Logger2.d(TAG, "Invalid position $position for updateBlock with block: $block")
        }
    }

    /**
     * Appends rather than replaces: with 3 blocks present and 2 passed in, positionStart is 3 and
     * rows 3 and 4 are announced as inserted. A null or empty argument does nothing, not even a
     * log.
     */
    fun updateBlockList(blockList: List<BaseSearchItem>? = null) {
        if (!blockList.isNullOrEmpty()) {
            val positionStart = this.blockList.size
            this.blockList.addAll(blockList.toMutableList())
            notifyItemRangeInserted(positionStart, blockList.size)
            Logger2.d(
                TAG,
                "Added ${blockList.size} blocks starting at $positionStart: $blockList"
            )
            Logger2.d(TAG, "ALl blocks size ${this.blockList.size}")
        }
    }

    /**
     * Converts dp to pixels by truncating, not rounding: 3 at density 1.5 gives 4.5, which becomes
     * 4.
     */
    fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (this * density).toInt()
    }

    /**
     * Inner class so the nested adapter can be built from the outer adapter's private theme,
     * callbacks and search source.
     */
    inner class SearchHistoryViewHolder(val binding: ItemSearchBlockHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder on first access in init and reused on every later bind, so
         * rebinding never replaces the nested adapter.
         */
        private val historyAdapter by lazy {
            createHistoryAdapter(this@SearchBlocksAdapter)
        }

        /**
         * Restores wrap-content height and visibility because a recycled holder may have been
         * collapsed to zero height by hideShimmer for an earlier empty history.
         */
        private fun showShimmer() {
            with(binding) {
                shimmerLayout.visible()
                shimmerLayout.startShimmer()
                cvSearchHistory.gone()
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.visibility = View.VISIBLE
            }
        }

        /**
         * An empty history collapses the whole row to height 0 and GONE so the block takes no
         * space in the list.
         */
        private fun hideShimmer(history: SearchHistory) {
            with(binding) {
                shimmerLayout.gone()
                shimmerLayout.stopShimmer()
                if (history.list.isEmpty()) {
                    cvSearchHistory.gone()
                    itemView.layoutParams.height = 0
                    itemView.visibility = View.GONE
                } else {
                    cvSearchHistory.visible()
                    itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemView.visibility = View.VISIBLE
                }
            }
        }

        init {
            with(binding) {
                rvSearchHistory.adapter = historyAdapter
            }
        }

        /**
         * The list is submitted before the shimmer branch runs, so the data is already in place
         * when the card becomes visible.
         */
        fun bind(history: SearchHistory) {
            historyAdapter.submitList(history.list)
            if (history.shimmer) {
                showShimmer()
            } else {
                hideShimmer(history)
            }
        }

        /**
         * Unlike the hot words adapter, this one also gets the clear-recent callback, read from
         * the outer var at creation time.
         */
        private fun createHistoryAdapter(adapter: SearchBlocksAdapter): SearchCommonAdapter {
            return SearchCommonAdapter(
                adapter.isDarkTheme,
                adapter.onSearchItemClick,
                adapter.onItemLongClick,
                searchSource = adapter.searchSource,
                onClearRecentSearchClick = adapter.onClearRecentClick
            )
        }
    }

    /**
     * Binds hot words in the same way as history, but also shows an API failure panel and can hide
     * the block based on the item's flag rather than on an empty list.
     */
    inner class HotwordsViewHolder(val binding: ItemSearchBlockHotwordsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val historyAdapter by lazy {
            createHistoryAdapter(this@SearchBlocksAdapter)
        }
        /**
         * Resolved once from resources the first time a hidden block is bound.
         */
        private val noContentTopMargin by lazy {
            readNoContentTopMargin(this)
        }

        /**
         * Hides the failure panel too, so a previous failure message does not show under the
         * loading shimmer.
         */
        private fun showShimmer() {
            with(binding) {
                shimmerLayout.visible()
                shimmerLayout.startShimmer()
                cvSearchHotwords.gone()
                apiFailureLayout.root.gone()
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.visibility = View.VISIBLE
            }
        }

        private fun hideShimmer(hotwords: SearchHotWords) {
            with(binding) {
                shimmerLayout.gone()
                shimmerLayout.stopShimmer()
                // hideBlock wins over apiFailure and the list: the row is collapsed and the
                // no-content top margin applied, and the failure and list states are not touched.
                if (hotwords.hideBlock) {
                    (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                        noContentTopMargin
                    itemView.layoutParams.height = 0
                    itemView.visibility = View.GONE
                } else {
                    itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemView.visibility = View.VISIBLE
                    if (hotwords.apiFailure) {
                        apiFailureLayout.desc.setText(hotwords.apiFailureDesc)
                        apiFailureLayout.root.visible()
                        // The reload listener is replaced on every bind, so a click always reports
                        // the SearchHotWords bound most recently, not an earlier one.
                        apiFailureLayout.reload.setOnClickListener {
                            this@SearchBlocksAdapter.onApiReloadClick.invoke(
                                hotwords
                            )
                        }
                    } else {
                        apiFailureLayout.root.gone()
                    }
                    // The list card is toggled independently of the failure panel, so a failure
                    // with a non-empty list shows both.
                    if (hotwords.list.isEmpty()) {
                        cvSearchHotwords.gone()
                    } else {
                        cvSearchHotwords.visible()
                    }
                }
            }
        }

        init {
            with(binding) {
                rvSearchHistory.adapter = historyAdapter
            }
        }

        fun bind(hotwords: SearchHotWords) {
            historyAdapter.submitList(hotwords.list)
            if (hotwords.shimmer) {
                showShimmer()
            } else {
                hideShimmer(hotwords)
            }
        }

        /**
         * Built without the clear-recent callback, so hot word rows get only click and long-click
         * handling.
         */
        private fun createHistoryAdapter(adapter: SearchBlocksAdapter): SearchCommonAdapter {
            return SearchCommonAdapter(
                adapter.isDarkTheme,
                adapter.onSearchItemClick,
                adapter.onItemLongClick,
                searchSource = adapter.searchSource
            )
        }

        private fun readNoContentTopMargin(holder: HotwordsViewHolder): Int {
            return holder.itemView.context.resources.getDimensionPixelSize(R.dimen.search_block_no_content_top_margin)
        }
    }

    /**
     * Shows recent app icons in a nested list; while loading, the shimmer is shown without hiding
     * the list, and an empty finished list keeps a fixed height instead of collapsing.
     */
    inner class AppsViewHolder(val binding: ItemSearchBlockRecentAppsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val appsAdapter by lazy {
            createAppsAdapter(this@SearchBlocksAdapter)
        }
        private val noContentHeight by lazy {
            readNoContentHeight(this)
        }

        private fun showShimmer() {
            with(binding) {
                shimmerLayout.visible()
                shimmerLayout.startShimmer()
            }
        }

        private fun hideShimmer() {
            with(binding) {
                shimmerLayout.gone()
                shimmerLayout.stopShimmer()
            }
        }

        init {
            with(binding) {
                // Added in init rather than in bind because addItemDecoration stacks a new
                // decoration on each call, which would widen spacing after every rebind.
                rvSearchApps.addItemDecoration(
                    RightSpaceItemDecoration(
                        16,
                        root.context
                    )
                )
                rvSearchApps.adapter = appsAdapter
            }
        }

        fun bind(apps: SearchRecentApps) {
            if (apps.shimmer) {
                showShimmer()
            } else {
                hideShimmer()
            }
            appsAdapter.submitList(apps.list)
            // An empty list with shimmer false gets the fixed no-content height; an empty list
            // while shimmer is true stays wrap-content so the shimmer sizes the row.
            if (apps.list.isEmpty() && !apps.shimmer) {
                itemView.layoutParams.height = noContentHeight
            } else {
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        /**
         * onIconClick is read at this moment, so reassigning the outer var later does not reach
         * this holder's adapter.
         */
        private fun createAppsAdapter(adapter: SearchBlocksAdapter): SearchAppIconAdapter {
            return SearchAppIconAdapter(
                adapter.isDarkTheme,
                adapter.onIconClick
            )
        }

        private fun readNoContentHeight(holder: AppsViewHolder): Int {
            return holder.itemView.context.resources.getDimensionPixelSize(R.dimen.search_block_recent_app_height)
        }
    }

    /**
     * A nested class, not an inner one, because it needs none of the outer adapter's state; the
     * margins come only from its own view's resources.
     */
    class AdViewHolder(val binding: ItemSearchBlockAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val marginVertical by lazy { readMarginVertical(this) }
        private val marginHorizontal by lazy { readMarginHorizontal(this) }
        /**
         * Reading this lazy resolves both margin lazies, so all three are computed once per holder
         * on the first bind.
         */
        private val adContainerMargins by lazy { createAdContainerMargins(this) }

        fun bind(adItem: AdItem) {
            // Called on every bind with the same cached margins and the current item's ad data, so
            // a recycled holder loads the new item's ad into the same container.
            loadAdWithMargins(
                binding.adContainer,
                adContainerMargins,
                adItem.adDataModel,
                null,
                true,
                true,
                false
            )
        }

        /**
         * Builds a Rect with horizontal margins on left and right and vertical margins on top and
         * bottom, e.g. 16 and 8 give Rect(16, 8, 16, 8).
         */
        private fun createAdContainerMargins(holder: AdViewHolder): Rect {
            return Rect(
                holder.marginHorizontal,
                holder.marginVertical,
                holder.marginHorizontal,
                holder.marginVertical
            )
        }

        private fun readMarginHorizontal(holder: AdViewHolder): Int {
            return holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.homecard_child_margin_horizontal)
        }

        private fun readMarginVertical(holder: AdViewHolder): Int {
            return holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.search_block_ad_margin_vertical)
        }
    }

    /**
     * Applies three independent flags on each bind: shimmer, API failure and hidden block, so a
     * failure panel can show while the shimmer is still running.
     */
    inner class NewsStateViewHolder(val binding: ItemSearchBlockNewsStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun showShimmer() {
            binding.shimmerLayout.visible()
            binding.shimmerLayout.startShimmer()
        }

        private fun hideShimmer() {
            binding.shimmerLayout.gone()
            binding.shimmerLayout.stopShimmer()
        }

        fun bind(item: NewsStateItem) {
            if (item.shimmer) {
                showShimmer()
            } else {
                hideShimmer()
            }
            // The reload listener is set again on each bind and reports the item bound most
            // recently.
            if (item.apiFailure) {
                binding.apiFailureLayout.root.visible()
                binding.apiFailureLayout.desc.setText(item.apiFailureDesc)
                binding.apiFailureLayout.reload.setOnClickListener {
                    this@SearchBlocksAdapter.onApiReloadClick.invoke(item)
                }
            } else {
                binding.apiFailureLayout.root.gone()
            }

            // Collapsing to height 0 and GONE applies whatever the shimmer and failure flags are;
            // otherwise the row returns to wrap-content, undoing an earlier collapse on a recycled
            // view.
            if (item.hideBlock) {
                itemView.layoutParams.height = 0
                itemView.visibility = View.GONE
            } else {
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.visibility = View.VISIBLE
            }
        }
    }

    inner class NewsViewHolder(val binding: ItemSearchBlockNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsItem) {
            // Made visible on each bind so the layout shows even if a recycled view had it hidden.
            binding.newsLayout.visible()
            binding.title.text = item.title
            binding.provider.text = item.provider
            binding.time.text = item.timestamp
            // Glide scopes each request to its ImageView, and into() replaces any pending load on
            // that view, so a recycled holder does not end up showing the previous article's icon;
            // RoundedCorners takes a radius in pixels.
            Glide.with(binding.smallImage)
                .load(item.providerIconUrl)
                .placeholder(R.drawable.icon_news_provider)
                .transform(RoundedCorners(4))
                .into(binding.smallImage)

            // Looked up on every bind, unlike the cached lazies in the other holders.
            val cornerRadius = binding.root.context.resources.getDimensionPixelSize(
                R.dimen.homecard_child_corner_radius
            )
            Glide.with(binding.bigImage)
                .load(item.imageUrl)
                .placeholder(R.drawable.icon_news_big)
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
                .into(binding.bigImage)

            // Replaced on every bind so the click reports the article currently shown.
            itemView.setOnClickListener {
                this@SearchBlocksAdapter.onNewsItemClick.invoke(item)
            }
        }
    }

    inner class FlavourItemViewHolder(val binding: ItemSearchBlockFlavourBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A new listener object is installed on each bind, so only the latest binding's listener
         * stays on the view.
         */
        fun bind(item: FlavourItem) {
            with(binding) {
                // The object implements both HomeCardFlavourView.Listener and a function from
                // BaseSearchItem; its invoke writes the new item back through updateBlock.
                flavourView.setListener(object : HomeCardFlavourView.Listener, Function1<BaseSearchItem, Unit> {

                    override fun invoke(item: BaseSearchItem) {
                        // bindingAdapterPosition is read when the callback fires, not at bind
                        // time, so moved rows update their current index, and a detached holder
                        // passes -1, which updateBlock only logs.
                        this@SearchBlocksAdapter.updateBlock(bindingAdapterPosition, item)
                    }
                })
                flavourView.setFlavourDetails(item)
            }
        }
    }

}
