package detail

import android.app.WallpaperManager

// Mode 0 opens the provider link, any other mode supplies the WallpaperManager.
class WallpaperLazyProvider(private val fragment: WallpaperDetailFragment, private val mode: Int) :
    Function0<Any?> {
    /**
     * Returns Any so one type can back both a link click action and the lazy wallpaperManager.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                fragment.openCustomTab(fragment.viewModel.providerLink)
                Unit
            }
            else -> WallpaperManager.getInstance(fragment.context)
        }
    }
}
