package weather.query

import logging.Logger2

import app.ui.MappingFunction
import app.weather.DailyFetchSuspend
import app.weather.WeatherRepository

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

import launcher.AnalyticsEvents

internal suspend fun hourlyWeatherLambda(repository: HourlyWeatherHolder, paramLambda: WeatherQueryParam): Any? {
    // Any source other than a WeatherRepository throws ClassCastException here.
    val weatherRepository = repository.source as WeatherRepository
    Logger2.d("k", "getHourlyWeatherInfo")
    val f = DailyFetchSuspend(paramLambda, weatherRepository)
    // Uses DailyFetchSuspend with mapping 24.
    return AnalyticsEvents.runMapped(0, f, MappingFunction(24))
}
