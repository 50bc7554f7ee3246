/*
 * Two app icon models count as the same item when their package names match. They count as
 * unchanged only when the models are fully equal, so a new label under the same package updates
 * the cell in place.
 */
@file:JvmName("SearchAppIconAdapterKt")

package ch.android.launcher.search.adapter

import androidx.recyclerview.widget.DiffUtil
import ch.android.launcher.search.models.AppIconModel

internal val searchAppIconDiffUtil = object : DiffUtil.ItemCallback<AppIconModel>() {
    override fun areItemsTheSame(
        oldItem: AppIconModel,
        newItem: AppIconModel,
    ): Boolean = oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(
        oldItem: AppIconModel,
        newItem: AppIconModel,
    ): Boolean = oldItem == newItem
}
