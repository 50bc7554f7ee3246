/*
 * Binds one trending topic to a list cell. The topic is stored, the text and both icons are tinted
 * with a single theme-dependent colour, and the topic name is shown. The click listener set in
 * init forwards the stored topic with its current adapter position, and it does nothing until
 * setTopic has run.
 */
package ch.android.launcher.search.viewholders

import androidx.core.content.ContextCompat
import base.BaseViewHolder
import com.android.launcher3.R
import com.android.launcher3.databinding.CellSearchTrendingTopicBinding
import com.welrovan.android.model.TrendingTopicUiModel
import ui.applyStyleToTextView
import ui.tintImage

class SearchTrendingTopicViewHolder(
    private val binding: CellSearchTrendingTopicBinding,
    private val isDarkTheme: Boolean,
    private val onItemClick: (TrendingTopicUiModel, Int) -> Unit,
) : BaseViewHolder(binding.root) {
    private var topic: TrendingTopicUiModel? = null

    init {
        binding.trendingTopic.setOnClickListener{
            topic?.let { onItemClick.invoke(it, bindingAdapterPosition) }
        }
    }

    fun setTopic(topic: TrendingTopicUiModel) {
        this.topic = topic
        val searchColor = if (isDarkTheme) {
            R.color.iconColorPrimary
        } else {
            R.color.black
        }
        binding.tvTopic.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                searchColor)
        )
        binding.icon.tintImage(
            ContextCompat.getColor(
                itemView.context, searchColor
            )
        )
        // Unlike the popular word cell, this cell tints the trending icon with the same colour as
        // the text.
        binding.trendingIcon.tintImage(ContextCompat.getColor(itemView.context, searchColor))

        binding.tvTopic.applyStyleToTextView(10)
        binding.tvTopic.text = topic.name
    }

}
