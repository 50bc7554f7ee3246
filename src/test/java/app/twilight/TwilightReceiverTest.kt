package app.twilight

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The twilight receivers: the update alarm and a clock change recalculate the state and set the alarm for the next sunrise or sunset. */
@RunWith(RobolectricTestRunner::class)
class TwilightReceiverTest {

    @Test
    fun theAlarmAndAClockChangeSetTheNextTwilightAlarm() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val manager = TwilightManager(app)
        val states = ArrayList<TwilightState>()
        manager.registerListener(TwilightListener { states.add(it) }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        alarms.scheduledAlarms.clear()

        // The alarm's own broadcast (type 0).
        app.sendBroadcast(Intent("com.beloved.bible.prayer.verse.android.action.UPDATE_TWILIGHT").setPackage("com.beloved.bible.prayer.verse.android"))
        shadowOf(Looper.getMainLooper()).idle()
        val state = manager.getState()
        val next = if (state.isNight()) state.sunrise else state.sunset
        assertEquals(next, alarms.nextScheduledAlarm!!.triggerAtTime)

        // A clock change (type 1, registered once a listener is there).
        alarms.scheduledAlarms.clear()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(alarms.nextScheduledAlarm)
        assertEquals(manager.getState(), states.last())
    }
}
