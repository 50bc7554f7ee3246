package model

import weathermodels.TempUnit
import weathermodels.Temperature
import java.util.Date

/**
 * One hour of the hourly section: its time and label ("3 PM"), each temperature in Celsius and
 * Fahrenheit, the icon and the unit to show.
 */
data class HourlyUiModel(
    val date: Date,
    val hourLabel: String,
    val minTemperature: Temperature,
    val imperialMinTemperature: Temperature,
    val maxTemperature: Temperature,
    val imperialMaxTemperature: Temperature,
    val iconRes: Int,
    val tempUnit: TempUnit,
    val imperialFeelsLike: Temperature,
    val feelsLike: Temperature,
    val imperialTemperature: Temperature,
    val temperature: Temperature,
) {
    /** The temperature in the unit to show. */
    fun shownTemperature(): Temperature =
        if (tempUnit == TempUnit.UNIT_IMPERIAL) imperialTemperature else temperature
}
