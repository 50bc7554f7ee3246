package weather.query

import logging.Logger2

import app.ui.MappingFunction
import app.weather.CurrentFetchSuspend
import app.weather.WeatherRepository

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

import launcher.AnalyticsEvents

internal suspend fun currentWeatherLambda(repository: CurrentWeatherHolder, paramLambda: WeatherQueryParam): Any? {
    // The holder's source must be a WeatherRepository, or this cast throws ClassCastException.
    val weatherRepository = repository.source as WeatherRepository
    Logger2.d("k", "getCurrentWeatherInfo")
    val f = CurrentFetchSuspend(paramLambda, weatherRepository)
    // The result comes from runMapped with mapping 23.
    return AnalyticsEvents.runMapped(0, f, MappingFunction(23))
}
