package detail

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.viewModelScope
import app.hotwords.viewmodel.ApplyWallpaperJob
import kotlinx.coroutines.Dispatchers
import placement.WallpaperDestination

/**
 * The options sheet's choice for WallpaperDetailFragment: the shown image is applied to the chosen
 * screen(s) off the main thread (ApplyWallpaperJob), with the loader on until it is applied.
 */
class OptionsListener(private val fragment: WallpaperDetailFragment) {
    fun onOptionSelected(destination: WallpaperDestination) {
        val viewModel = fragment.viewModel
        val bitmap = (fragment.binding.imageView.drawable as? BitmapDrawable)?.bitmap ?: return
        val wallpaper = viewModel.selectedCategory ?: return
        viewModel.loadingLiveData.value = true
        D5.g_2.P0(viewModel.viewModelScope, Dispatchers.IO, null,
            ApplyWallpaperJob(destination, fragment.wallpaperManager as WallpaperManager, bitmap, viewModel, wallpaper, null), 2)
    }
}
