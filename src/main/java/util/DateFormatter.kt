package util

object DateFormatter {
    /** The time (millis) in the pattern, in the device's zone: (t, "yyyy-MM-dd") gives "2024-05-01". */
    @JvmStatic
    fun format(time: Long, pattern: String): String = TimeUtils.format(null, pattern, time)
}
