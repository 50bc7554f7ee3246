package weather.query

import logging.Logger2

import app.weather.WeatherFlowSuspend
import app.weather.WeatherRepository

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

import kotlinx.coroutines.launch

import launcher.AnalyticsEvents

import sd.Q_2

import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the launched block resumes the continuation; if it never resumes, the caller
 * waits indefinitely.
 */
internal suspend fun dailyWeatherLambda(
    repository: DailyWeatherHolder,
    paramLambda: WeatherQueryParam
): Any? {
    // Any source other than a WeatherRepository throws ClassCastException here.
    val weatherRepository = repository.source as WeatherRepository
    Logger2.d("k", "getDailyWeatherInfo")
    // The launched block resumes the continuation with the result
    return suspendCoroutine { cont ->
        AnalyticsEvents.scopeFor(Q_2.c).launch(block = WeatherFlowSuspend(paramLambda, weatherRepository, cont))
    }
}
