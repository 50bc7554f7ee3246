/*
 * Handles four callbacks of CategoryListFragment, chosen by type. Case 0 stores a tapped
 * WpListCategories in the view model, switches to the LIST screen and logs the tap. Case 1 diffs a
 * new category list into the LegacyCategoryAdapter. Case 2 shows a non-null ErrorType on the error
 * view. Any other type shows or hides the loader.
 */
package detail

import androidx.recyclerview.widget.DiffUtil
import app.search3.ViewUtils.hide
import app.search3.ViewUtils.show
import app.hotwords.viewmodel.WallpaperViewModel
import app.state.ErrorType
import app.state.ScreenType
import app.wallpaper.WpListCategories
import kotlin.jvm.internal.Lambda
import layout.LegacyCategoryAdapter
import layout.LegacyCategoryDiffCallback

/** Callbacks of [CategoryListFragment]; [type] selects which one this instance handles. */
class ViewModelObserver(val owner: CategoryListFragment, val type: Int) :
    Lambda<Any>(1),
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val category = (p1 as WpListCategories)
                val viewModel = owner.viewModel
                viewModel.categories = category
                viewModel.screenType.value = ScreenType.LIST
                // The category name is taken from categories.value cast to String?, so a null
                // value is logged as null.
                WallpaperViewModel.logEvent(viewModel, "_category_clicked", category.categories.value as String?, null, null, 0)
            }

            1 -> {
                val list = p1 as List<WpListCategories>?
                CategoryListFragment.initialPosition
                val adapter = owner.adapter as LegacyCategoryAdapter
                if (list != null) {
                    val categories = adapter.categories
                    // The diff is computed against the old items before they are replaced, then
                    // dispatched once the adapter's list holds the new ones. A null list is
                    // ignored.
                    val result = DiffUtil.calculateDiff(LegacyCategoryDiffCallback(categories, list))
                    categories.clear()
                    categories.addAll(list)
                    result.dispatchUpdatesTo(adapter)
                }
            }

            2 -> {
                val errorType = p1 as ErrorType?
                if (errorType != null) {
                    CategoryListFragment.initialPosition
                    owner.binding.errorView.showError(errorType)
                }
            }

            else -> {
                // Only a Boolean true shows the loader; false, null or any other value hides it.
                if ((p1 == true)) {
                    val loader = owner.binding.loader
                    show(loader)
                } else {
                    val loader = owner.binding.loader
                    hide(loader)
                }
            }
        }
        return Unit
    }
}
