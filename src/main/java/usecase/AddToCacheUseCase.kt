package usecase

import app.util2.AppHelper
import app.weather.WeatherRepository
import domain.CurrentWeather2

/** Keeps one section of the weather screen in the cache: the pair is its key and its value. */
class AddToCacheUseCase(val source: CurrentWeather2) : AppHelper<Pair<String, Any>, Any?>() {
    override suspend fun handleRequest(request: Pair<String, Any>): Any? =
        (source as WeatherRepository).cacheResponse(request)

    operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, request: Pair<String, Any>) =
        launchWithHandler(scope, request)
}
