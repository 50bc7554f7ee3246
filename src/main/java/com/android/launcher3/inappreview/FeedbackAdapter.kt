/*
 * Lists HelpQuestionsModel titles and tracks a single selected position. A row tap first reports
 * the model and position to onItemClick, then moves the selection and rebinds the previous row.
 * The selected look appears only when a row is both selected and has an id equal to "others",
 * ignoring case, so other rows never appear highlighted.
 */
package com.android.launcher3.inappreview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.databinding.ViewAvailableFeedbackBinding
import com.android.launcher3.help.page.models.HelpQuestionsModel

class FeedbackAdapter(
    val onItemClick: (HelpQuestionsModel, Int) -> Unit,
) : RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {

    /**
     * Holds RecyclerView.NO_POSITION until the first row tap.
     */
    private var selectedItemPosition: Int = RecyclerView.NO_POSITION

    private val helpSupportModelList = ArrayList<HelpQuestionsModel>()

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.updateView(helpSupportModelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(
            ViewAvailableFeedbackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = helpSupportModelList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateHelpSupportModelList(helpSupportModelList: List<HelpQuestionsModel>) {
        // The items are copied into the adapter's own list, then the whole list is redrawn. The
        // selected position is not reset.
        this.helpSupportModelList.apply {
            clear()
            addAll(helpSupportModelList)
        }
        notifyDataSetChanged()
    }

    inner class FeedbackViewHolder(private val binding: ViewAvailableFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun updateView(helpSupportModel: HelpQuestionsModel) {
            binding.title.text = helpSupportModel.title
            // Recomputed on every bind, so a recycled view gets this row's state and not an
            // earlier row's.
            binding.root.isSelected = selectedItemPosition == bindingAdapterPosition &&
                    helpSupportModel.id.lowercase() == "others"

            binding.root.setOnClickListener {
                // The callback runs even when the already selected row is tapped again.
                onItemClick(helpSupportModel, bindingAdapterPosition)
                if (selectedItemPosition == bindingAdapterPosition) {
                    return@setOnClickListener
                }
                val previousSelectedPosition = selectedItemPosition
                selectedItemPosition = bindingAdapterPosition
                binding.root.isSelected = selectedItemPosition == bindingAdapterPosition &&
                        helpSupportModel.id.lowercase() == "others"

                // Rebinding the old row clears its highlight, while the tapped row was updated
                // directly above.
                notifyItemChanged(previousSelectedPosition)
            }
        }
    }
}
