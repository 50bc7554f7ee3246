package ch.android.launcher.search

import android.content.Context
import ch.android.launcher.search.models.AppIconModel
import com.android.launcher3.AppInfo
import com.android.launcher3.graphics.DrawableFactory
import providers.ItemInfoProviders

    /**
     * Conversion extension function to transform AppInfo to AppIconModel
     */
    fun AppInfo.convertToAppIconModel(context: Context): AppIconModel {
        val factory = DrawableFactory.INSTANCE.get(context.applicationContext)
        val icon = factory.newIcon(context.applicationContext, this)
        val displayTitle = getTitle(context).toString()
        // The key is the package name, not the label.
        val searchKey = componentName.packageName

        return AppIconModel(
            icon,
            displayTitle,
            searchKey,
            this
        )
    }

    /**
     * Custom title from the item's info provider, falling back to the app's own title
     */
    private fun AppInfo.getTitle(context: Context): CharSequence? {
        val provider = ItemInfoProviders.forItem(context.applicationContext, this)
        // Falls back to the app's own title when there is no provider or it returns null.
        return provider?.getTitle(this) ?: title
    }
