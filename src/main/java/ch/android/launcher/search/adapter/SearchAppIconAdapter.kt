/*
 * Shows app icons with labels and reports taps with the cell's position and model. Each bind sets
 * the label, picks a label color from the theme and draws the current icon straight away. If the
 * app still has a low-res icon, it also asks the icon cache to load a better one in the
 * background. When that load finishes, the cell redraws from the model's AppInfo. Each holder
 * keeps its pending load, so rebinding a recycled cell cancels the old request before it starts a
 * new one.
 */
package ch.android.launcher.search.adapter

import logging.Logger2
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.search.models.AppIconModel
import com.android.launcher3.AppInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import com.android.launcher3.databinding.AppIconCellBinding
import com.android.launcher3.graphics.DrawableFactory
import com.android.launcher3.icons.IconCache

/**
 * onIconClick is read when a tap happens, not when the cell is bound, so replacing it later also
 * affects cells that are already bound.
 */
class SearchAppIconAdapter(
    private val isDarkTheme: Boolean,
    var onIconClick: (Int, AppIconModel) -> Unit,
) : ListAdapter<AppIconModel, RecyclerView.ViewHolder>(searchAppIconDiffUtil) {
    private val TAG = "SearchAppIconAdapter"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemHolder {
        val binding =
            AppIconCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ItemHolder(binding, isDarkTheme)
    }

    /**
     * The cast holds because onCreateViewHolder creates only ItemHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as ItemHolder).setItem(getItem(position))
    }

    inner class ItemHolder(
        var binding: AppIconCellBinding,
        private val isDarkTheme: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        // This cell's pending background load of a high-res icon; cancelled before a new one starts
        private var mIconLoadRequest: IconCache.IconLoadRequest? = null

        /**
         * Builds a new drawable from the application context on every call. It is used both on
         * bind and when the background load completes.
         */
        private fun drawAppIcon(
            binding: AppIconCellBinding,
            appInfo: AppInfo,
            context: Context,
        ) {
            Logger2.log(TAG, "drawAppIcon")
            val drawable =
                DrawableFactory.INSTANCE
                    .get(context.applicationContext)
                    .newIcon(context.applicationContext, appInfo)
            binding.iconImage.setImageDrawable(drawable)
        }

        fun loadIcon(
            context: Context,
            callback: IconCache.ItemInfoUpdateReceiver?,
            appInfo: AppInfo,
        ) {
            // This cell's earlier pending request is cancelled before a new one may start, so the
            // cell holds at most one.
            if (mIconLoadRequest != null) {
                mIconLoadRequest?.cancel()
                mIconLoadRequest = null
            }
            // Only low-res icons start a load. Otherwise the request stays null after the cancel
            // above, so nothing stale is left pending.
            if (appInfo.usingLowResIcon()) {
                Logger2.log(TAG, "updateIconInBackground for app " + appInfo.title)
                // Stored so that the next bind of this cell can cancel it.
                mIconLoadRequest = LauncherAppState.getInstance(context).iconCache.updateIconInBackground(callback, appInfo)
            }
        }

        /**
         * Runs on every bind of this holder, including rebinds after recycling, so it resets the
         * label, color, click listener and icon each time.
         */
        fun setItem(appIconModel: AppIconModel) {
            val color =
                if (isDarkTheme) {
                    R.color.main_color_secondary_text_dark
                } else {
                    R.color.main_color_secondary_text_light
                }

            binding.run {
                iconLabel.text = appIconModel.iconLabel
                iconLabel.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        color,
                    ),
                )
                // bindingAdapterPosition is read at tap time, so it reflects moves made since the
                // bind. If the item has been removed, it is RecyclerView.NO_POSITION (-1).
                itemView.setOnClickListener {
                    onIconClick(bindingAdapterPosition, appIconModel)
                }

                // Asks the bitmap to be prepared for drawing ahead of time, so the first frame of
                // the cell isn't delayed by it. A low-res icon has no bitmap yet.
                appIconModel.appInfo.iconBitmap?.prepareToDraw()

                // The current icon is drawn first so the cell is never blank while the background
                // load runs.
                drawAppIcon(binding, appIconModel.appInfo, itemView.context)
                loadIcon(itemView.context, object: IconCache.ItemInfoUpdateReceiver{
                    // The info passed in is ignored. The redraw uses the model's AppInfo and the
                    // item view's context at the moment the callback arrives.
                    override fun reapplyItemInfo(info: ItemInfoWithIcon?) {
                        val appInfo = appIconModel.appInfo
                        val context = itemView.context
                        drawAppIcon(binding, appInfo, context)
                        Logger2.log(TAG, "iconLoaded for ${appIconModel.iconLabel}")
                    }

                }, appIconModel.appInfo)
            }
        }
    }
}
