/*
 * Binds one popular search word to a list cell. It stores the word, colours the text and icons by
 * theme, sets the keyword and a remotely configured text size, and shows or hides the bottom
 * separator by row position. The click listener is installed once in init and reads whatever word
 * the last setPopularWord call stored. Until setPopularWord has run, a click does nothing.
 */
package ch.android.launcher.search.viewholders

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import abtest.RemoteConfigs
import com.android.launcher3.R
import com.android.launcher3.databinding.CellSearchPopularWordBinding
import com.welrovan.android.model.PopularWord
import ui.applyStyleToTextView
import ui.tintImage
import views.hide
import views.show

class SearchPopularWordViewHolder(
    private val binding: CellSearchPopularWordBinding,
    private val isDarkTheme: Boolean,
    private val isCustomChrome: Boolean = false,
    private val listSize: Int,
    private val onPopularWordClick: (PopularWord, Int) -> Unit,
) : BaseViewHolder(binding.root) {
    private var popularWord: PopularWord? = null

    /**
     * Colour for the trending icon only, which differs from the text and leading icon colour that
     * setPopularWord picks.
     */
    private val searchIconColor by lazy {
        if (isDarkTheme) R.color.folderTextColor else R.color.light_secondary
    }

    private val dp2 by lazy {
        binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_2)
    }

    /**
     * The position is read when the click happens, not at bind time, so it reflects any moves
     * since the bind. A click before any word is bound is ignored.
     */
    init {
        binding.popularWord.setOnClickListener {
            popularWord?.let { onPopularWordClick.invoke(it, bindingAdapterPosition) }
        }
    }

    fun setPopularWord(popularWord: PopularWord) {
        this.popularWord = popularWord

        val searchColor = if (isDarkTheme) {
            R.color.iconColorPrimary
        } else {
            R.color.black
        }
        binding.tvPopularWord.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                searchColor)
        )
        binding.icon.tintImage(
            ContextCompat.getColor(
                itemView.context, searchColor
            )
        )
        binding.trendingIcon.tintImage(ContextCompat.getColor(itemView.context, searchIconColor))

        binding.tvPopularWord.applyStyleToTextView(10)
        binding.tvPopularWord.text = popularWord.keyword
        // The remote value is a Long narrowed to Int and then Float, and the one-argument
        // setTextSize treats it as sp.
        binding.tvPopularWord.setTextSize(
            RemoteConfigs.getInstance().getLong("platform_search_screen_font_size_config").toInt().toFloat()
        )
        //separator invisible for last element
        if (bindingAdapterPosition == listSize - 1) {
            binding.view.hide()
            (binding.popularWord.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, dp2)
        } else {
            binding.view.show()
            (binding.popularWord.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)

        }
    }

}
