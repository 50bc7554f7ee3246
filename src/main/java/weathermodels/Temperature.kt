package weathermodels

import kotlin.math.roundToInt

/**
 * A temperature in its unit. convert() gives the same temperature in the other unit, so
 * Temperature(86.0, UNIT_IMPERIAL).convert() is 30 °C.
 */
data class Temperature(val value: Double, val unit: TempUnit) {

    fun convert(): Temperature = when (unit) {
        TempUnit.UNIT_IMPERIAL -> Temperature((value - 32) * 5 / 9, TempUnit.UNIT_METRIC)
        TempUnit.UNIT_METRIC -> Temperature(value * 9 / 5 + 32, TempUnit.UNIT_IMPERIAL)
    }

    /** Rounded, with a degree sign: 72.5 gives "73°". */
    fun format(): String = "${value.roundToInt()}\u00b0"
}
