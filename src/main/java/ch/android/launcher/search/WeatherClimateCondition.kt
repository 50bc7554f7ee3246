/*
 * Maps a condition code string to a drawable resource id through a fixed lookup table.
 */
package ch.android.launcher.search

object WeatherClimateCondition {
    /**
     * Several codes share one drawable; for example, both "03d" and "03n" map to wt5.
     */
    private val weatherIcons = mapOf(
        "01d" to R.drawable.wt1,
        "01n" to R.drawable.wt2,
        "02d" to R.drawable.wt3,
        "02n" to R.drawable.wt4,
        "03d" to R.drawable.wt5,
        "03n" to R.drawable.wt5,
        "04d" to R.drawable.wt6,
        "04n" to R.drawable.wt6,
        "09d" to R.drawable.wt9,
        "09n" to R.drawable.wt9,
        "10d" to R.drawable.wt7,
        "10n" to R.drawable.wt7,
        "11d" to R.drawable.wt8,
        "11n" to R.drawable.wt8,
        "13d" to R.drawable.wt10,
        "13n" to R.drawable.wt10,
        "50d" to R.drawable.wt11,
        "50n" to R.drawable.wt11
    )
    fun getIcon(climateCondition: String): Int {
         // Codes not in the table fall back to wt1, so a code such as "99x" returns R.drawable.wt1
         // and does not fail.
         val res= weatherIcons[climateCondition] ?: R.drawable.wt1

        return res
    }
}
