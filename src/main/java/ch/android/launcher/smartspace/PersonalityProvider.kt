package ch.android.launcher.smartspace

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.smartspace.callbacks.PersonalityUpdateReceiver
import com.android.launcher3.R
import java.util.Calendar

/**
 * The smartspace's greeting card, by the time of day. PersonalityUpdateReceiver, registered for
 * the clock broadcasts while the provider exists, has it update the card (onUpdate).
 */
class PersonalityProvider(val context: Context) {

    /** The card last made: the greeting of the hour it was made in. */
    var card: String? = null
        private set

    init {
        val filter = IntentFilter(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        context.registerReceiver(PersonalityUpdateReceiver(this), filter)
        onUpdate()
    }

    /** Morning from 5, afternoon from 12, evening from 17, night from 21. */
    fun onUpdate() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        card = context.getString(
            when {
                hour in 5..11 -> R.string.smartspace_greeting_morning
                hour in 12..16 -> R.string.smartspace_greeting_afternoon
                hour in 17..20 -> R.string.smartspace_greeting_evening
                else -> R.string.smartspace_greeting_night
            }
        )
    }
}
