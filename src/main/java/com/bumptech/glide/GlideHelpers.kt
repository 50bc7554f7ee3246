package com.bumptech.glide

import app.weather3.WeatherIconMapper
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import weathermodels.TempUnit
import weathermodels.Temperature
import weathermodels.WeatherData
import kotlin.math.roundToInt

/** Builds what the widget shows from the current weather. */
object GlideHelpers {

    /**
     * The server's temperature is in Fahrenheit: an imperial widget shows it rounded, any other
     * unit converts it first (86.0 gives "30"). The condition is the first weather entry's
     * description, capitalised.
     */
    @JvmStatic
    fun toWeatherData(data: CurrentWeatherData, widgetTempType: TempUnit): WeatherData {
        val icon = if (data.weather.isNotEmpty()) WeatherIconMapper.getWeatherIconInfo(data.weather[0], null).iconRes else 0
        val temperature = data.main.temperature
        val imperial = TempUnit.UNIT_IMPERIAL
        val temp = if (widgetTempType == imperial) {
            temperature.roundToInt().toString()
        } else {
            Temperature(temperature, imperial).convert().value.roundToInt().toString()
        }
        val description = if (data.weather.isNotEmpty()) StringHelpers.capitalize(data.weather[0].description) else ""
        return WeatherData(icon, temp, description)
    }
}
