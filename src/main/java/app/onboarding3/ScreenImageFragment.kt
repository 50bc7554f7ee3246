/*
 * Shows a single image whose resource id comes from the IntroScreenItem passed in the
 * "screen_bundle" argument.
 */
package app.onboarding3

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.ScreenImageBinding
import onboarding.IntroScreenItem

class ScreenImageFragment :BaseBindingFragment<ScreenImageBinding>(){
    override fun getDataBinding(): ViewBinding {
        return ScreenImageBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var mIcon:Int?=null

        arguments?.let{
            // From API 33 the typed getParcelable is used. Older versions use the deprecated
            // untyped call with a safe cast, so a value of another type gives null.
            val item = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("screen_bundle", IntroScreenItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("screen_bundle") as? IntroScreenItem
            }
            mIcon =  item?.imageId
        }

        // With no arguments, no item or no imageId, the layout's own image stays.
        if(mIcon != null) {
            this.binding.screenImage.setImageResource(mIcon)
        }
    }
}
