package model

import com.lorrovia.app.android.weathersdk.domain.models.DailyInfo
import weathermodels.TempUnit
import weathermodels.Temperature

/**
 * One day of the daily section: its label ("Today", "Tomorrow" or the weekday), the condition,
 * its icon, the low and high in Fahrenheit and Celsius, the day's data, its humidity row, whether
 * it is expanded, and the unit to show.
 */
data class DailyUiModel(
    val dayLabel: String,
    val description: String,
    val iconRes: Int,
    val imperialMinTemperature: Temperature,
    val minTemperature: Temperature,
    val imperialMaxTemperature: Temperature,
    val maxTemperature: Temperature,
    val dailyInfo: DailyInfo,
    val humidity: HumidityUiModel,
    var isExpanded: Boolean,
    val tempUnit: TempUnit,
) {
    val sunrise: Long get() = dailyInfo.sunrise

    val sunset: Long get() = dailyInfo.sunset

    /** The low in the unit to show. */
    fun shownMin(): Temperature = if (tempUnit == TempUnit.UNIT_IMPERIAL) imperialMinTemperature else minTemperature

    /** The high in the unit to show. */
    fun shownMax(): Temperature = if (tempUnit == TempUnit.UNIT_IMPERIAL) imperialMaxTemperature else maxTemperature
}
