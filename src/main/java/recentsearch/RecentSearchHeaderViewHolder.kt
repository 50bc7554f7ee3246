package recentsearch

import app.base.BaseViewHolder
import com.android.launcher3.databinding.CellNewsHeaderBinding

/**
 * Holds a header row. Only the recent-searches header (currentQuery) shows the clear button, which
 * calls onHeaderClick.
 */
class RecentSearchHeaderViewHolder(
    val binding: CellNewsHeaderBinding,
    private val isDarkTheme: Boolean,
    private val isCustomChrome: Boolean,
    @JvmField val onHeaderClick: () -> Unit
) : BaseViewHolder(binding.root) {
    val currentQuery = "Recent Searches"

    fun onClearClick() {
        onHeaderClick.invoke()
    }
}
