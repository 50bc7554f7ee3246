/*
 * Builds each smartspace provider against the test application and sends the system broadcast its
 * receiver listens for. It then idles the main looper so the receiver runs before the provider's
 * card is read. The default time zone is saved when the test object is created and put back after
 * each test, together with the remote config.
 */
package ch.android.launcher.smartspace

import abtest.TestRemoteConfig
import android.content.Intent
import android.os.Looper
import com.android.launcher3.R
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The smartspace providers' receivers: a battery broadcast updates the battery card, a clock change the greeting. */
@RunWith(RobolectricTestRunner::class)
class SmartspaceReceiversTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TestRemoteConfig.clear()
        TimeZone.setDefault(zone)
    }

    @Test
    fun aBatteryBroadcastUpdatesTheBatteryCard() {
        val app = RuntimeEnvironment.getApplication()
        TestRemoteConfig.use(mapOf("enable_battery_status" to true))
        val provider = BatteryStatusProvider(app)

        // Charging (status 2) at level 45 of 50.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", 2).putExtra("level", 45).putExtra("scale", 50))
        shadowOf(Looper.getMainLooper()).idle()

        // The level is turned into a percentage: 45 of 50 gives 45 * 100 / 50 = 90.
        assertEquals(90, provider.level)
        assertEquals(app.getString(R.string.smartspace_battery_charging, 90), provider.card)
    }

    @Test
    fun aClockChangeUpdatesTheGreeting() {
        val app = RuntimeEnvironment.getApplication()
        val provider = PersonalityProvider(app)
        val before = provider.card
        // Twelve hours on is always another part of the day.
        var offset = zone.getOffset(System.currentTimeMillis()) / 60_000 + 12 * 60
        if (offset > 14 * 60) offset -= 24 * 60
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (offset < 0) "-" else "+", Math.abs(offset) / 60, Math.abs(offset) % 60)))

        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        assertNotEquals(before, provider.card)
    }
}
