package ads2

import adconfig.AdConfig
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.widget.FrameLayout
import app.analytics.SurveyUtils
import com.google.android.gms.ads.AdSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A feed slot asks for its banner; no ad is ever served: the slot stays empty and the failure is reported. */
@RunWith(RobolectricTestRunner::class)
class FeedAdFailureTest {

    @Test
    fun feedSlotLoadsBannerAndReportsTheFailure() {
        val app = RuntimeEnvironment.getApplication()
        val slot = FrameLayout(app)
        val model = AdConfig("weather_feed", arrayOf(AdSize.BANNER), "feed-unit-test", "weather")

        SurveyUtils.showSurveyInLayout(SurveyUtils(), slot, false, model)

        val path = app.getDatabasePath("analytics_event_database").path
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            val pixel = if (java.io.File(path).exists()) try {
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT pixel FROM AnalyticsEventEntity WHERE pixel LIKE ?", arrayOf("%feed-unit-test%"))
                        .use { if (it.moveToFirst()) it.getString(0) else null }
                }
            } catch (e: SQLiteException) { null } else null
            if (pixel != null) {
                assertNotNull(model.adView)
                assertEquals(0, slot.childCount)
                assertTrue(pixel, pixel.contains("dfp_ad_failed"))
                return
            }
            Thread.sleep(20)
        }
        throw AssertionError("ad failure not reported")
    }
}
