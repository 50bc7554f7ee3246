/*
 * Shows app search results and text suggestions in one RecyclerView list. Each item's viewType
 * picks the row: 1 for an app icon, 2 for a suggestion, 3 for a header. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK. onCreateViewHolder inflates a layout by type, and
 * onBindViewHolder casts the item to the class matching its holder. Clicks and long presses go
 * back out through OnListItemClickListener. The query from updateSearchedQuery is read only at
 * bind time, so rows already bound keep the highlight of the query current when they were bound.
 */
package com.android.launcher3.allapps

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.BubbleTextView
import com.android.launcher3.R
import java.util.NoSuchElementException

class AllAppSearchAdapter(
    private val context: Context,
    private val allAppsCellHeight: Int,
    private val onListItemClickListener: OnListItemClickListener
) :
    ListAdapter<AppSearchViewModel.AdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * An empty query means no suggestion is highlighted.
     */
    private var searchedQuery: String = ""

    override fun getItemViewType(position: Int): Int {
        // This must be 1, 2 or 3, because onCreateViewHolder throws for any other value.
        return currentList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // HeaderView holders are not bound, since their layout is static.
        if (holder is AppsViewHolder) {
            // The cast throws ClassCastException if an item's viewType does not match its class.
            val adapterItem = currentList[position] as AppSearchViewModel.AdapterItem.AllAppItem
            holder.bind(adapterItem)
        } else if (holder is SuggestionViewHolder) {
            val adapterItem =
                currentList[position] as AppSearchViewModel.AdapterItem.SearchSuggestionItem
            holder.bind(adapterItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.all_apps_search_icon, parent, false) as BubbleTextView
                AppsViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.all_apps_search_suggestion_item, parent, false)
                SuggestionViewHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.all_apps_search_suggestion_header, parent, false)
                HeaderView(view)
            }

            else -> {
                throw NoSuchElementException()
            }
        }
    }

    inner class HeaderView(view: View) : RecyclerView.ViewHolder(view)

    fun updateSearchedQuery(text: String) {
        searchedQuery = text
    }

    inner class AppsViewHolder(private val bubbleTextView: BubbleTextView) :
        RecyclerView.ViewHolder(bubbleTextView) {
        /**
         * This stays null until bind, so clicks on an unbound view do nothing.
         */
        private var appInfo: AppInfo? = null

        init {
            TextViewCompat.setTextAppearance(bubbleTextView, R.style.AllAppsFontStyle)
            // Every icon row gets the fixed allAppsCellHeight passed to the adapter.
            bubbleTextView.layoutParams.height = allAppsCellHeight
            bubbleTextView.setOnClickListener {
                appInfo?.let {
                    onListItemClickListener.onAppIconClick(it)
                }
            }
            bubbleTextView.setOnLongClickListener { view ->
                appInfo?.let { onListItemClickListener.onAppIconLongPress(it, view) }
                // Returning true consumes the long press even when no app is bound.
                true
            }
        }

        fun bind(adapterItem: AppSearchViewModel.AdapterItem.AllAppItem) {
            appInfo = adapterItem.appInfo
            bubbleTextView.reset()
            bubbleTextView.applyFromApplicationInfo(appInfo)
        }
    }

    inner class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is nullable: if the layout lacks suggestion_item, bind sets no text.
         */
        private val suggestionTextView: TextView? = view.findViewById(R.id.suggestion_item)
        /**
         * A click before the first bind would throw UninitializedPropertyAccessException.
         */
        private lateinit var suggestion: String

        init {
            itemView.setOnClickListener {
                onListItemClickListener.onSuggestionClick(
                    suggestion,
                    bindingAdapterPosition
                )
            }
        }

        fun bind(adapterItem: AppSearchViewModel.AdapterItem.SearchSuggestionItem) {
            suggestion = adapterItem.suggestion
            val builder = SpannableStringBuilder(adapterItem.suggestion)
            // The query is treated as a prefix, and the span always covers characters 0 until its
            // length. For example, "ma" on "maps" colors "ma".
            if (searchedQuery.isNotEmpty()) {
                // The comparison is strict, so a query as long as the suggestion, such as "maps"
                // on "maps", gets no highlight.
                if (searchedQuery.length < adapterItem.suggestion.length) {
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.all_apps_search_text_color_highlight)
                        ),
                        /* start = */ 0,
                        /* end = */ searchedQuery.length,
                        /* flags = */
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            suggestionTextView?.text = builder
        }
    }

    /**
     * The adapter's host implements this to receive clicks on app icons, long presses on icons,
     * and clicks on suggestions.
     */
    interface OnListItemClickListener {
        fun onAppIconClick(appInfo: AppInfo)
        fun onSuggestionClick(suggestion: String, position: Int)
        fun onAppIconLongPress(appInfo: AppInfo, view: View)
    }

    companion object {
        /** The items are data classes: one item is the same app, suggestion or header when equal. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppSearchViewModel.AdapterItem>() {
            // Both checks use full equality, so an item with any changed field is removed and
            // inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: AppSearchViewModel.AdapterItem, newItem: AppSearchViewModel.AdapterItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: AppSearchViewModel.AdapterItem, newItem: AppSearchViewModel.AdapterItem) =
                oldItem == newItem
        }
    }
}
