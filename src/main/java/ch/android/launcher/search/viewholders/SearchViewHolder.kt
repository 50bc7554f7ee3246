/*
 * Binds one search suggestion or recent search to a result row. The first characters of the
 * suggestion, as many as the user typed, stay normal and the rest is bolded. The leading icon
 * depends on whether the entry is a recent search, and the text size comes from remote config. A
 * tap sends the stored model and adapter position to onSearchItemClick, and a long press on a
 * recent search sends the model and row view to onItemLongClick. The owner must set listSize
 * before setSuggestion for the last-row separator rule to hold.
 */
package ch.android.launcher.search.viewholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import abtest.RemoteConfigs
import base.BaseViewHolder
import ch.android.launcher.search.models.CustomSearchUiModel
import com.android.launcher3.R
import com.android.launcher3.databinding.CellSearchResultBinding
import ui.applyStyleToTextView
import ui.tintImage
import views.hide
import views.show

class SearchViewHolder(
    private val binding: CellSearchResultBinding,
    private val isDarkTheme: Boolean,
    private val onSearchItemClick: (CustomSearchUiModel, Int) -> Unit,
    private val onItemLongClick: (CustomSearchUiModel, View) -> Unit,
    private val searchSource: String? = null,
    private val isCustomChrome: Boolean = false,
) : BaseViewHolder(binding.root) {

    private var customSearchUiModel: CustomSearchUiModel? = null
    /**
     * The adapter sets this before each bind. If it is left at 0, the last-row check compares
     * against -1, so every row shows its separator.
     */
    var listSize = 0
    private val dp2 by lazy {
        binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_2)
    }

    init {
        itemView.setOnClickListener {
            customSearchUiModel?.let { onSearchItemClick.invoke(it, bindingAdapterPosition) }
        }
    }
    /**
     * Only recent searches reach onItemLongClick, but true is returned for every row, so a long
     * press never falls through to the click listener.
     */
    private val longClickListener = View.OnLongClickListener {
        customSearchUiModel?.takeIf { it.isRecentSearch }?.let {
            onItemLongClick.invoke(it, binding.root)
        }
        return@OnLongClickListener true
    }

    fun setSuggestion(customSearchUiModel: CustomSearchUiModel) {
            this.customSearchUiModel = customSearchUiModel

        val searchColor = if (isDarkTheme) {
            R.color.iconColorPrimary
        } else {
            R.color.black
        }
        binding.tvSuggestion.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                searchColor)
        )
        // Despite the name, this holds the length of the typed input. With input "ca" and
        // searchText "camera", the span covers indices 2 to 6 and bolds "mera". An empty input, or
        // one at least as long as the search text, leaves the text plain. Only the length is
        // compared, not the characters.
        val baseSuggestionText = customSearchUiModel.userInputString.length
        val spannable = SpannableStringBuilder(customSearchUiModel.searchText).apply {
            if (baseSuggestionText > 0 && baseSuggestionText < customSearchUiModel.searchText.length) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    baseSuggestionText,
                    customSearchUiModel.searchText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.icon.setImageResource(R.drawable.ic_top_sites)
        binding.icon.tintImage(
            ContextCompat.getColor(
                itemView.context, searchColor
            )
        )

        // Recent searches and live suggestions get different leading icons, but both are tinted
        // the same colour.
        if (customSearchUiModel.isRecentSearch) {
            binding.iconStart.setImageResource(R.drawable.ic_recent_search)
            binding.iconStart.tintImage(ContextCompat.getColor(itemView.context, searchColor))
        } else {
            binding.iconStart.setImageResource(R.drawable.search_x)
            binding.iconStart.tintImage(ContextCompat.getColor(itemView.context, searchColor))
        }
        binding.tvSuggestion.applyStyleToTextView(10)
        binding.tvSuggestion.setTextSize(
            RemoteConfigs.getInstance().getLong("platform_search_screen_font_size_config").toInt().toFloat()
        )
        binding.tvSuggestion.text = spannable
        binding.root.setOnLongClickListener(longClickListener)

        //separator invisible for last element
        if (bindingAdapterPosition == listSize - 1) {
            binding.view.hide()
            (binding.searchLayout.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, dp2)
        } else {
            binding.view.show()
            (binding.searchLayout.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
        }
    }

}
