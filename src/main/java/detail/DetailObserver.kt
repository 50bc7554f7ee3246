/*
 * Handles two callbacks of ImageDetailFragment. Case 0 records a tapped WpRawCategory as the view
 * model's selectedCategory, switches the screen to DETAIL and logs the tap. Every other case
 * applies a new wallpaper list to the fragment's CategoryAdapter through a DiffUtil diff.
 */
package detail

import androidx.recyclerview.widget.DiffUtil
import app.state.ScreenType
import app.hotwords.viewmodel.WallpaperViewModel
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory
import kotlin.jvm.internal.Lambda
import layout.CategoryAdapter
import layout.CategoryDiffCallback

/** Callbacks of [ImageDetailFragment]; [type] selects which one this instance handles. */
class DetailObserver(val owner: ImageDetailFragment, val type: Int) :
    Lambda<Any>(1),
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val category = p1 as WpRawCategory
                val viewModel = owner.viewModel
                viewModel.selectedCategory = category
                viewModel.screenType.value = ScreenType.DETAIL
                WallpaperViewModel.logEvent(viewModel, "_image_clicked", category.category, category.pictureName, null, 0)
            }

            else -> {
                val list = p1 as List<WpRawCategory>?
                ImageDetailFragment.initialPosition
                val adapter = owner.adapter as CategoryAdapter
                if (list != null) {
                    val categories = adapter.categories
                    // The diff is computed while categories still holds the old items. Updates are
                    // dispatched only after the list is replaced, so the adapter reads the new
                    // items at the notified positions. A null list leaves the adapter unchanged.
                    val result = DiffUtil.calculateDiff(CategoryDiffCallback(categories, list))
                    categories.clear()
                    categories.addAll(list)
                    result.dispatchUpdatesTo(adapter)
                }
            }
        }
        return Unit
    }
}
