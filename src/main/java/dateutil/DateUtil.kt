package dateutil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** These epoch milliseconds as a UTC date in the given pattern, with English names. */
fun Long.formatUtcDate(pattern: String): String {
    val timeZone = TimeZone.getTimeZone("UTC")
    val format = SimpleDateFormat(pattern, Locale.ENGLISH)
    format.timeZone = timeZone
    format.calendar = Calendar.getInstance(timeZone)
    return format.format(this)
}
