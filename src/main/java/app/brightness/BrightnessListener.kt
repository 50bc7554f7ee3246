package app.brightness

/** Told the ambient light level, in lux, each time the light sensor reports it. */
interface BrightnessListener {
    fun onBrightnessChanged(illuminance: Float)
}
