package weather.query

import logging.Logger2

import app.weather.WeatherRepository

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

import forecast.DailyForecastUseCase

import app.result.ErrorResult
import app.util.safeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the repository resumes the continuation with the result; if it never resumes,
 * the caller waits indefinitely.
 */
internal suspend fun dailyWeatherLambda(
    repository: DailyForecastUseCase,
    paramLambda: WeatherQueryParam
): Any? {
    // Any source other than a WeatherRepository throws ClassCastException here.
    val weatherRepository = repository.source as WeatherRepository
    Logger2.d("k", "getDailyWeatherInfo")
    // The launched block resumes the continuation with the result; a failed call resumes it with
    // its failure.
    return suspendCoroutine { cont ->
        CoroutineScope(Dispatchers.IO).launch {
            (safeCall({ weatherRepository.loadWeatherFlow(paramLambda, cont) }) as? ErrorResult<*>)?.let { cont.resume(it) }
        }
    }
}
