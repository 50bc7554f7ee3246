package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Time helpers of the forecasts, whose times come in seconds since the epoch. */
object TimeUtils {

    /** The zone of that id; a null or empty id gives the device's zone. */
    @JvmStatic
    fun timeZoneOf(timeZoneName: String?): TimeZone =
        if (timeZoneName.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZoneName)

    /** Values below 10^12 are seconds and are turned into millis; larger ones are millis already. */
    @JvmStatic
    fun toMillis(time: Long): Long = if (time < 1E+12) time * 1000 else time

    /** The time in the pattern, in the zone of that id: ("Asia/Kolkata", "h aa", t) gives "3 PM". */
    @JvmStatic
    fun format(timeZoneName: String?, pattern: String, time: Long): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        formatter.timeZone = timeZoneOf(timeZoneName)
        return formatter.format(Date(toMillis(time)))
    }
}
