package app.gestures

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.gestures.handlers.OpenCustomNotificationGestureHandler
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import ch.android.launcher.gestures.handlers.OpenOverviewGestureHandler
import gestures.BaseView

/**
 * The gesture picker's rows: one per gesture handler the launcher has, by its display name. With
 * selectable, the row whose saved value is currentValue is checked. A tap hands the row's handler
 * to onSelect. The list is the same in every mode, so the last flag changes nothing.
 */
class GestureAdapter(
    context: Context,
    private val selectable: Boolean,
    private val currentValue: String,
    private val onSelect: (BaseView) -> Unit,
    @Suppress("UNUSED_PARAMETER") inSettings: Boolean
) : RecyclerView.Adapter<GestureAdapter.Holder>() {

    private val handlers: List<BaseView> = listOf(
        OpenDrawerGestureHandler(context, null),
        OpenOverviewGestureHandler(context, null),
        OpenCustomNotificationGestureHandler(context, null)
    )

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun getItemCount() = handlers.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val handler = handlers[position]
        holder.text.text = handler.displayName
        holder.text.isChecked = selectable && handler.toString() == currentValue
        holder.text.setOnClickListener { onSelect(handler) }
    }
}
