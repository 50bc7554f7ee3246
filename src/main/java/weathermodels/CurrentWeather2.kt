package weathermodels

import forecast.WeatherListItem
import icons.WeatherIconInfo

/**
 * The current-weather card: the condition art, the temperature in the chosen unit and in
 * Fahrenheit, the texts of the card and the place. The day's range and sun times are copied in
 * from the first daily forecast when it is known.
 */
data class CurrentWeather2(
    val cardData: WeatherIconInfo,
    val temperature: Temperature,
    val imperialTemperature: Temperature,
    val description: String,
    val updatedAt: String,
    val windSpeed: String,
    val windSpeedScaled: String,
    val humidity: String,
    val cloudiness: String,
    val feelsLike: String,
    val feelsLikeConverted: String,
    val timeOfForecast: Long,
    val unitSystem: TempUnit,
    val locationName: String,
) : WeatherListItem {
    var maxTemperature: Temperature? = null
    var minTemperature: Temperature? = null
    var sunrise: Long? = null
    var sunset: Long? = null
}
