/*
 * Logs the call, then casts the use case's source to WeatherRepository, which throws if it is any
 * other type. It passes the current-weather load to safeCall and returns that result.
 */
package weather.query

import logging.Logger2

import app.util.safeCall
import app.weather.WeatherRepository

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import forecast.CurrentForecastUseCase

internal suspend fun currentWeatherLambda(repository: CurrentForecastUseCase, paramLambda: WeatherQueryParam): Any? {
    val weatherRepository = repository.source as WeatherRepository
    Logger2.d("k", "getCurrentWeatherInfo")
    return safeCall({ weatherRepository.loadCurrentWeather(paramLambda) })
}
