/*
 * Performs one widget weather refresh for WeatherWidgetUpdateWorker. It reads the app scheme,
 * token and endpoint URLs from preferences and builds weather data from them. It then pushes
 * either the daily or the hourly forecast, together with current weather, to the widget. Any
 * failure other than cancellation shows the widget as not loaded and returns failure.
 */
package app.weather.widget2

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger2
import app.network.monitor.NetworkMonitor
import app.preferences.PreferenceStore
import factory.Assertions
import state.WidgetState
import com.lorrovia.app.android.weathersdk.ui.widget.widgetprovider.WidgetProvider
import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker

/**
 * Refreshes the widget's weather data. Which update runs depends on whether a
 * location permission is granted; every run ends by rescheduling the widget.
 */
internal class WeatherWidgetUpdateWork(private val worker: WeatherWidgetUpdateWorker) {

  suspend fun execute(): ListenableWorker.Result {
    try {
      val context = worker.appContext
      // Either coarse or fine location counts as permission, and with neither one the
      // daily-forecast path is used.
      val hasLocationPermission =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
          PackageManager.PERMISSION_GRANTED ||
          ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
          PackageManager.PERMISSION_GRANTED

      Logger2.log("com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker",
   "Fetching weather data for widget")
      val sharedPreference = PreferenceManager.getDefaultSharedPreferences(worker.appContext)
    // Missing preference values fall back to empty strings, never null.
    val appScheme = sharedPreference.getString("app_scheme", "") ?: ""
    val token = PreferenceStore.getValue("auth_token", "") ?: ""
    val weatherBaseUrl = PreferenceStore.getValue("weather_base_url", "") ?: ""
    val cloudFunctionUrl = PreferenceStore.getValue("cloud_function_url", "") ?: ""
      val weatherData =
        Assertions.createWeatherData(context as Application,
   appScheme, token, weatherBaseUrl, cloudFunctionUrl)
      // Any link in this chain may be null, and a null weatherData passes nulls to both widget
      // update methods.
      val currentWeather = weatherData?.currentWeatherProvider?.get()
      if (!hasLocationPermission) {
        worker.updateWeatherWidget(weatherData?.dailyForecastProvider?.get(), currentWeather)
      } else {
        worker.updateWithLastLocation(weatherData?.hourlyForecastProvider?.get(), currentWeather)
      }
      // Unregisters the worker's stateHolder from NetworkMonitor once the update has been sent.
      NetworkMonitor.removeListener(worker.stateHolder)
      // A missing widget_id reads as 0. The catch path reschedules the same way, so every run
      // that is not cancelled reschedules.
      WidgetUpdateScheduler.enqueueUpdate(worker.appContext, worker.inputData.getInt("widget_id", 0), true)
      return ListenableWorker.Result.success()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // The widget is switched to its not-loaded state before the failure result is returned.
      worker.pushWidgetUpdate(WidgetState(isLoaded = false), WidgetProvider())
      val widgetId = worker.inputData.getInt("widget_id", 0)
      WidgetUpdateScheduler.enqueueUpdate(worker.appContext, widgetId, true)
      return ListenableWorker.Result.failure()
    }
  }
}
