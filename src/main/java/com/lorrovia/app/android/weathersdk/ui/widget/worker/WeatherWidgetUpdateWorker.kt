/*
 * Refreshes one home-screen weather widget from a WorkManager job. doWork hands off to
 * WeatherWidgetUpdateWork, which calls updateWeatherWidget or updateWithLastLocation to get a
 * location. Both pass a found location to fetchWeatherAndUpdate, which requests current weather
 * and draws it. Every failure path draws a not-loaded state through updateWidgetStatus instead.
 * All drawing goes through pushWidgetUpdate, which targets the widget id from the worker's input
 * data.
 */
package com.lorrovia.app.android.weathersdk.ui.widget.worker

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.GeoData
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider
import com.bumptech.glide.GlideHelpers
import app.weather3.CountryCodes
import app.location.LocationDataFetch
import app.location.RemoteForecastFetch
import app.requests.GeoDataRequest
import app.weather.widget2.NetworkStateListener
import app.weather.widget2.WeatherWidgetUpdateWork
import app.weather.widget2.WidgetUpdateScheduler
import forecast.CurrentForecastUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.launcher.util.LocationMapper
import app.network.monitor.NetworkMonitor
import app.result.Result2
import app.result.SuccessResult
import app.util2.AppHelper
import state.WidgetState
import weathermodels.TempUnit
import weathermodels.WeatherData

class WeatherWidgetUpdateWorker(val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * Network listener that is added to NetworkMonitor as soon as the worker is constructed.
     */
    val stateHolder = NetworkStateListener()

    init {
        NetworkMonitor.addListener(stateHolder)
    }

    // WeatherWidgetUpdateWork picks the location source (the IP address without a location
    // permission, else the stored last location) and schedules the next run.
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Runs the whole update on the IO dispatcher, and the Result returned by execute becomes
        // the worker's Result.
        WeatherWidgetUpdateWork(this@WeatherWidgetUpdateWorker).execute()
    }

    /**
     * Gets a location from the geo lookup and forwards it to fetchWeatherAndUpdate. A null loader,
     * a success with no data or a failed request each end in updateWidgetStatus. The Result of
     * fetchWeatherAndUpdate is not passed back to the caller.
     */
    suspend fun updateWeatherWidget(
        geoDataCacheLoader: LocationDataFetch?,
        repositoryClass: CurrentForecastUseCase?
    ) {
        if (geoDataCacheLoader == null) {
            updateWidgetStatus(false)
            return
        }
        // The loader is called through the untyped AppHelper interface with a GeoDataRequest. The
        // reply is cast to Result2, and its geo field is mapped to a LastLocation.
        @Suppress("UNCHECKED_CAST")
        when (val response = (geoDataCacheLoader as AppHelper<Any?, Any?>).handleRequest(GeoDataRequest()) as Result2<*>) {
            is SuccessResult<*> -> {
                val data: GeoData? = response.getOrNull() as GeoData?
                if (data != null) {
                    fetchWeatherAndUpdate(LocationMapper.toLastLocation(data.geo), repositoryClass)
                } else {
                    updateWidgetStatus(false)
                }
            }

            else -> {
                // isErrorReceived is true only when NetworkMonitor reports no network. A failure
                // while online draws the plain not-loaded state.
                if (NetworkMonitor.isNetworkAvailable.get()) {
                    updateWidgetStatus(false)
                } else {
                    updateWidgetStatus(true)
                }
            }
        }
    }

    /**
     * Follows the same flow as updateWeatherWidget, but the location comes from the stored last
     * location, which is requested with Unit.
     */
    suspend fun updateWithLastLocation(
        locationStorageLoader: RemoteForecastFetch?,
        repositoryClass: CurrentForecastUseCase?
    ) {
        if (locationStorageLoader == null) {
            updateWidgetStatus(false)
            return
        }
        // The storage request runs on the IO dispatcher before its reply is cast to
        // Result2<LastLocation>.
        @Suppress("UNCHECKED_CAST")
        val response: Result2<LastLocation> = withContext(Dispatchers.IO) {
            (locationStorageLoader as AppHelper<Any?, Any?>).handleRequest(Unit) as Result2<LastLocation>
        }
        when (response) {
            is SuccessResult -> {
                val firstLocation: LastLocation? = response.getOrNull()
                if (firstLocation != null) {
                    fetchWeatherAndUpdate(firstLocation, repositoryClass)
                } else {
                    updateWidgetStatus(false)
                }
            }

            else -> {
                if (NetworkMonitor.isNetworkAvailable.get()) {
                    updateWidgetStatus(false)
                } else {
                    updateWidgetStatus(true)
                }
            }
        }
    }

    /**
     * Requests current weather for the location's coordinates and draws it. A success with null
     * data still draws WidgetState(null, true) and returns success. A failed request or a null
     * repositoryClass draws the not-loaded state and returns retry.
     */
    suspend fun fetchWeatherAndUpdate(
        locationState: LastLocation,
        repositoryClass: CurrentForecastUseCase?
    ): Result {
        // Countries in the list get imperial units, all others metric
        val tempType = when {
            // For example, a location whose countryCode is in northAmericanCountryCodes gets
            // UNIT_IMPERIAL, and any code not in that list falls to UNIT_METRIC.
            CountryCodes.northAmericanCountryCodes.contains(locationState.countryCode) -> {
                TempUnit.UNIT_IMPERIAL
            }

            else -> {
                TempUnit.UNIT_METRIC
            }
        }
        // The call yields null when repositoryClass is null, which leads to the outer else branch.
        @Suppress("UNCHECKED_CAST")
        val currentWeatherRun: Result2<CurrentWeatherData>? = repositoryClass?.handleRequest(
            WeatherQueryParam(
                latitude = locationState.latitude,
                longitude = locationState.longitude
            )
        ) as Result2<CurrentWeatherData>?
        return if (currentWeatherRun != null) {
            if (currentWeatherRun is SuccessResult) {
                val currentData: CurrentWeatherData? = currentWeatherRun.getOrNull()
                var weatherData: WeatherData? = null
                if (currentData != null) {
                    // tempType is used only here, where it is passed to GlideHelpers.toWeatherData
                    // together with the data.
                    weatherData = GlideHelpers.toWeatherData(currentData, tempType)
                }
                pushWidgetUpdate(WidgetState(weatherData, true), WidgetProvider())
                Result.success()
            } else {
                if (NetworkMonitor.isNetworkAvailable.get()) {
                    updateWidgetStatus(false)
                } else {
                    updateWidgetStatus(true)
                }
                Result.retry()
            }
        } else {
            updateWidgetStatus(false)
            Result.retry()
        }
    }

    /**
     * Draws a WidgetState with isLoaded false, and isErrorReceived is handed on unchanged to
     * buildRemoteViews.
     */
    fun updateWidgetStatus(isErrorReceived: Boolean) {
        pushWidgetUpdate(
            WidgetState(
                isLoaded = false,
                isErrorReceived = isErrorReceived
            ), WidgetProvider()
        )
    }

    fun pushWidgetUpdate(state: WidgetState, provider: WidgetProvider) {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // A missing widget_id key yields 0, which means there is no target, so nothing is drawn.
        val appWidgetId = inputData.getInt("widget_id", 0)
        if (appWidgetId != 0) {
            // Any exception from building or applying the views is logged under the provider's tag
            // and is not rethrown, so a drawing failure does not change the returned Result.
            try {
                val views = WidgetProvider.buildRemoteViews(appContext, state, appWidgetId)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (e: Exception) {
                Logger.e(provider.tag, e.message)
            }
        }
    }

    companion object {

        /**
         * Asks WidgetUpdateScheduler to enqueue an update for widgetId, passing false as its third
         * argument.
         */
        fun refreshWidget(context: Context, widgetId: Int) {
            WidgetUpdateScheduler.enqueueUpdate(context, widgetId, false)
        }
    }
}
