/*
 * Logs the call, then casts the use case's source to WeatherRepository, which throws if it is any
 * other type. It passes the hourly-forecast load to safeCall and returns that result.
 */
package weather.query

import logging.Logger2

import app.util.safeCall
import app.weather.WeatherRepository

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import forecast.HourlyForecastUseCase

internal suspend fun hourlyWeatherLambda(repository: HourlyForecastUseCase, paramLambda: WeatherQueryParam): Any? {
    val weatherRepository = repository.source as WeatherRepository
    Logger2.d("k", "getHourlyWeatherInfo")
    return safeCall({ weatherRepository.loadHourlyForecast(paramLambda) })
}
