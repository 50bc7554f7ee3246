/*
 * Inflates view_simple_banner_ad through DataBindingUtil, sets its variables, and flushes them
 * with executePendingBindings. It then reads the visibility of the ad container and both spacers.
 * Top off and bottom on show that the two spacer flags are bound separately.
 */
package app.binding

import adconfig.AdConfig
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdSize
import com.welrovan.android.teltavo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The devotional screen's banner include: ads off hide the slot, and the spacers follow their flags. */
@RunWith(RobolectricTestRunner::class)
class AdBannerBindingTest {

    @Test
    fun adsOffHideTheSlotAndSpacersFollowTheirFlags() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val banner = DataBindingUtil.inflate<AdBannerBinding>(inflater, R.layout.view_simple_banner_ad, null, false)
        // A config is present even with ads off, and the container must still end up GONE.
        banner.setAdConfig(AdConfig("ExampleApp", arrayOf(AdSize.BANNER), "unit", null, false, 112))
        banner.setAdEnabled(false)
        banner.setShowTopSpacing(false)
        banner.setShowBottomSpacing(true)
        // Data binding applies variable changes lazily; without this call, the views would keep
        // their inflated visibility.
        banner.executePendingBindings()
        assertEquals(View.GONE, banner.adContainer.visibility)
        assertEquals(View.GONE, banner.topSpacing.visibility)
        assertEquals(View.VISIBLE, banner.bottomSpacing.visibility)
    }
}
