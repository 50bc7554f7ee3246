package detail

import android.view.View

/** WallpaperDetailFragment's buttons: kind 0 is back, any other kind apply (the options sheet opens). */
class ClickListener(private val fragment: WallpaperDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> OptionsBottomSheet(OptionsListener(fragment)).show(fragment.childFragmentManager, "wallpaper_options")
        }
    }
}
