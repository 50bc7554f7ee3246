package indicator

import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Joins a dots indicator to the pager whose pages it shows. */
class DotsIndicatorAttacher {
    fun attach(dotsIndicator: DotsIndicator, viewPager: ViewPager2) {
        dotsIndicator.setViewPager2(viewPager)
    }
}
