package app.wallpaper

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory

/**
 * The derived values of a category: kind 1 its name (the label), kind 0 its cover image (the first
 * wallpaper's thumbnail); both from the first wallpaper of the group, "" for an empty one.
 */
class WpListCategoriesInit(private val owner: WpListCategories, private val kind: Int) : () -> String {
    override fun invoke(): String {
        val first = owner.wpRawCategoryList.firstOrNull() as WpRawCategory? ?: return ""
        return if (kind == 1) first.category else first.imageThumb
    }
}
