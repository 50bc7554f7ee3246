/*
 * Shares one ambient light sensor registration among any number of listeners and forwards each lux
 * reading to all of them. The first added listener registers with the SensorManager at UI rate;
 * removing the last one unregisters, and the registered flag stops either step from repeating.
 */
package app.brightness

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.util.SingletonHolder

class BrightnessSensor(context: Context) : SensorEventListener {

    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)

    val listeners = mutableSetOf<BrightnessListener>()
    /**
     * Guards registerListener and unregisterListener so repeated start or stop calls do nothing.
     */
    var registered = false

    fun addListener(listener: BrightnessListener) {
        listeners.add(listener)
        startListening()
    }

    fun removeListener(listener: BrightnessListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            stopListening()
        }
    }

    fun startListening() {
        if (listeners.isNotEmpty() && !registered) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_UI)
            registered = true
        }
    }

    fun stopListening() {
        if (registered) {
            sensorManager.unregisterListener(this)
            registered = false
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For a light sensor, values[0] is the ambient illuminance in lux.
        val lux = event.values[0]
        for (listener in listeners) listener.onBrightnessChanged(lux)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    /**
     * Construction goes through the factory's shared FACTORY instance.
     */
    companion object : SingletonHolder<BrightnessSensor, Context>(BrightnessSensorFactory.FACTORY)
}
