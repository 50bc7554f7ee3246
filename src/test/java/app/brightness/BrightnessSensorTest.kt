/*
 * Registers a shadow light sensor with the SensorManager and adds a BrightnessListener to the
 * BrightnessSensor singleton. A synthetic event is delivered through the shadow manager and must
 * reach the listener unchanged. Removing the only listener must unregister the singleton from the
 * manager.
 */
package app.brightness

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The light sensor is listened to while someone wants the lux and let go with the last listener. */
@RunWith(RobolectricTestRunner::class)
class BrightnessSensorTest {

    @Test
    fun reportsLuxWhileListened() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        shadowOf(manager).addSensor(light)
        val sensor = BrightnessSensor.getInstance(context)
        val seen = ArrayList<Float>()
        val listener = object : BrightnessListener {
            override fun onBrightnessChanged(illuminance: Float) { seen.add(illuminance) }
        }

        sensor.addListener(listener)
        // The object registered with the manager is the singleton itself, not the test's listener.
        assertTrue(shadowOf(manager).hasListener(sensor, light))
        shadowOf(manager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(light).setValues(floatArrayOf(42f)).build())
        // The event's first value, 42, is passed through as the lux, once.
        assertEquals(listOf(42f), seen)

        sensor.removeListener(listener)
        // hasListener without a sensor checks all sensors, so the singleton must be registered for
        // none after the last listener leaves.
        assertFalse(shadowOf(manager).hasListener(sensor))
    }
}
