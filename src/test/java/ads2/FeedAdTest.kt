package ads2

import analytics2.AnalyticsStartTest.Companion.queuedPixel
import abtest.TestRemoteConfig
import adconfig.AdConfig
import android.widget.FrameLayout
import ads.AdHelper
import adconfig.AppOpenAdConfig
import app.analytics.SurveyUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.AdSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Feed ads: no ad is ever served, so a slot stays empty and reports the failure; revenue of a paid event is queued. */
@RunWith(RobolectricTestRunner::class)
class FeedAdTest {

    @Test
    fun feedSlotLoadsBannerAndReportsTheFailure() {
        val app = RuntimeEnvironment.getApplication()
        val slot = FrameLayout(app)
        val model = AdConfig("weather_feed", arrayOf(AdSize.BANNER), "feed-unit-test", "weather")

        SurveyUtils.showSurveyInLayout(SurveyUtils(), slot, false, model)

        val pixel = queuedPixel("%feed-unit-test%")
        assertNotNull(model.adView)
        assertEquals(0, slot.childCount)
        assertTrue(pixel, pixel.contains("dfp_ad_failed"))
    }

    /** A paid event on a slot's view reaches the analytics queue as ad_impression with its revenue. */
    @Test
    fun paidEventIsQueuedAsImpressionRevenue() {
        val view = AdManagerAdView(RuntimeEnvironment.getApplication())
        AdHelper.attachPaidEventListener(view, AppOpenAdConfig("revenue-unit-test", "feed", "weather"), null)

        view.onPaidEventListener.onPaidEvent(AdValue(1, "USD", 2500L))

        val pixel = queuedPixel("%revenue-unit-test%")
        assertTrue(pixel, pixel.contains("ad_impression") && pixel.contains("strvalue=2500.0") && pixel.contains("strvalue2=USD"))
    }

    /** The wallpaper screen's app-open ad, due on this open: the application asks for it; none is served, so the failure is queued. */
    @Test
    fun wallpaperScreenAsksForItsAppOpenAdAndReportsTheFailure() {
        TestRemoteConfig.use(mapOf("Platform_Wallpaper_AppOpenAd_Enable" to true, "Platform_Wallpaper_AppOpenAd_Offset" to 1,
            "Platform_Wallpaper_AppOpenAd_Unit_Id" to "app-open-unit-test"))
        try {
            val screen = Robolectric.buildActivity(WallpapersActivity::class.java).setup()

            val pixel = queuedPixel("%app-open-unit-test%")
            assertTrue(pixel, pixel.contains("dfp_ad_failed"))
            screen.pause().stop().destroy()
        } finally {
            TestRemoteConfig.clear()
        }
    }
}
