/*
 * Shows a list of AppWizardItem entries as selectable cards, each with a checkmark, an icon and a
 * title. Tapping a card flips the item's selected flag and passes the item to callback. The
 * checkmark's visibility is set in bind. Icons are drawn at once from the item info. If a low-res
 * icon is in use, the icon cache fetches a better one in the background, and redrawAppIcon draws
 * again only when the row still shows that same item.
 */
package com.android.launcher3.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.databinding.AdapterAppWizardItemBinding
import com.android.launcher3.graphics.DrawableFactory
import com.android.launcher3.icons.IconCache
import com.android.launcher3.model.AppWizardItem
import prefs2.hide
import prefs2.show

class AppSelectionWizardAdapter(
    private var appList: List<AppWizardItem>,
    val callback: (AppWizardItem) -> Unit
) : RecyclerView.Adapter<AppSelectionWizardAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = appList[position]
        holder.bind(app)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = AdapterAppWizardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return appList.size
    }

    fun updateData(appList: List<AppWizardItem>) {
        // A copy is kept, so later changes to the caller's list do not reach the adapter until
        // updateData is called again.
        this.appList = appList.toMutableList()
        // Every visible row is rebound, which refreshes checkmarks and icons.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: AdapterAppWizardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(appWizardItem: AppWizardItem) {
            binding.apply {
                // The checkmark is visible only while selected is true.
                if (appWizardItem.selected.get().not()) {
                    selectAppCheck.hide()
                } else {
                    selectAppCheck.show()
                }
                // The selected flag object itself goes to the layout's binding variable, not a
                // copy of its value.
                setIsAppSelected(appWizardItem.selected)
                val info = appWizardItem.itemInfo
                loadAppIcon(info)
                binding.appName.text = info.title
                appCard.setOnClickListener {
                    // The flag is flipped on the item before callback runs, so the callback sees
                    // the new state.
                    appWizardItem.selected.set(!appWizardItem.selected.get())
                    callback.invoke(appWizardItem)
                }
            }
        }

        private fun loadAppIcon(itemInfo: ItemInfo) {
            if (itemInfo is FolderInfo) {
                // The folder icon needs the Launcher reached from the row's context.
                binding.appIcon.setImageDrawable(
                    itemInfo.getFolderIcon(Launcher.getLauncher(binding.root.context))
                );
            } else if (itemInfo is AppInfo || itemInfo is WorkspaceItemInfo) {
                // AppInfo and WorkspaceItemInfo items are drawn as ItemInfoWithIcon. Any other
                // item type leaves appIcon as it was.
                val appInfo = itemInfo as ItemInfoWithIcon
                // Lets the bitmap be prepared for drawing before it is first shown. A low-res icon has no bitmap yet.
                appInfo.iconBitmap?.prepareToDraw()

                // The icon is drawn right away, even if it is still the low-res one.
                drawAppIcon(appInfo, itemView.context)
                // The receiver captures this holder and appInfo, so the later redraw can check
                // whether the row was rebound to another item.
                loadIcon(
                    itemView.context, IconCache.ItemInfoUpdateReceiver { app: ItemInfoWithIcon ->
                        redrawAppIcon(this, appInfo, app)
                    }, appInfo
                )

            }
        }

        private fun redrawAppIcon(
            holder: ViewHolder,
            oldAppInfo: ItemInfoWithIcon,
            newAppInfo: ItemInfoWithIcon
        ) {
            // Redraws from the same appInfo the background update was requested for, if the holder
            // still shows it.
            if (appList.getOrNull(holder.adapterPosition)?.itemInfo !== oldAppInfo) return
            drawAppIcon(oldAppInfo, holder.itemView.context)
        }

        private fun drawAppIcon(appInfo: ItemInfoWithIcon, context: Context) {
            // The factory and the icon are both obtained with the application context.
            val iconFactory = DrawableFactory.INSTANCE[context.applicationContext]
            val icon = iconFactory.newIcon(context.applicationContext, appInfo)
            binding.appIcon.setImageDrawable(icon)
        }

        fun loadIcon(
            context: Context,
            callback: IconCache.ItemInfoUpdateReceiver,
            appInfo: ItemInfoWithIcon
        ) {
            // The background request is made only for low-res icons. Otherwise the icon drawn in
            // loadAppIcon is final.
            if (appInfo.usingLowResIcon()) {
                LauncherAppState.getInstance(context).iconCache
                    .updateIconInBackground(callback, appInfo)
            }
        }
    }
}
