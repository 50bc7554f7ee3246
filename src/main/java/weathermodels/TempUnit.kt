package weathermodels

/** The unit temperatures are shown in: Fahrenheit (imperial) or Celsius (metric). */
enum class TempUnit {
    UNIT_IMPERIAL,
    UNIT_METRIC,
}
