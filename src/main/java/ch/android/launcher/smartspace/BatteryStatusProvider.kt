package ch.android.launcher.smartspace

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.smartspace.callbacks.BatteryStatusReceiver
import com.android.launcher3.R

/**
 * The smartspace's battery card. BatteryStatusReceiver, registered for the battery broadcasts while
 * the provider exists, keeps charging, full and level and hands the card on through updateData.
 */
class BatteryStatusProvider(val context: Context) {
    @JvmField var charging = false
    @JvmField var full = false
    @JvmField var level = 100

    /** What the provider last handed to the smartspace: its weather (none here) and its card. */
    var weather: Any? = null
        private set
    var card: String? = null
        private set

    init {
        context.registerReceiver(BatteryStatusReceiver(this), IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun updateData(weather: Any?, card: String?) {
        this.weather = weather
        this.card = card
    }

    /** "Charged" when full, "Charging, N%" while charging, else no card. */
    fun getEventCard(): String? = when {
        full -> context.getString(R.string.smartspace_battery_full)
        charging -> context.getString(R.string.smartspace_battery_charging, level)
        else -> null
    }
}
